/*
 * A generic RecyclerView holder. get inflates a layout into a new holder, and getView looks up
 * child views by id and caches them in a SparseArray, so each id is normally found only once per
 * holder. setText, setImageResource and the two listener setters all go through getView and return
 * the holder, so calls can be chained.
 */
package com.melletro.www.adepter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 通用的ViewHolder
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews;//存放view的容器
    private View mConvertView;
    private Context mContext;

    public ViewHolder(Context context, View itemView, ViewGroup parent) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
        mViews = new SparseArray<View>();
    }

    //创建ViewHodler实例
    public static ViewHolder get(Context context, ViewGroup parent, int layoutId) {
        // Inflating with attachToRoot false takes layout params from parent but lets RecyclerView
        // attach the view itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ViewHolder holder = new ViewHolder(context, itemView, parent);
        return holder;
    }

    /**
     * 通过viewId获取控件
     *
     * @param viewId ID
     * @param <T>    VIEW
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A lookup that finds nothing stores null, so later calls for that id miss the cache and
        // search again.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }


    /**
     * 设置文本
     *
     * @param viewId ID 控件id
     * @param text   文本
     */
    public ViewHolder setText(int viewId, String text) {
        // viewId must name a TextView or a subclass of it.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }


    /**
     * @param viewId 控件ID
     * @param resId  图片ID
     */
    public ViewHolder setImageResource(int viewId, int resId) {
        // viewId must name an ImageView.
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }


    /**
     * 设置点击事件
     *
     * @param viewId   viewId
     * @param listener 对象
     */
    public ViewHolder setOnItemClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * 长按
     */
    public ViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }


}
