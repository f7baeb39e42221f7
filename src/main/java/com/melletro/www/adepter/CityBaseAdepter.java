/*
 * Binds each order attribute row, showing parts name and name together, remarks, unit and a
 * rounded logo, and reports every change to the row's quantity field to a listener along with the
 * row's layout position. Taps on the row and on its name, unit and remarks text hide the soft
 * keyboard when it is showing, which needs the context to be an Activity. Unlike
 * AdvacneOrderInfoAdepter, this watcher is attached at bind time and no data list is edited here;
 * the listener decides what to store.
 */
package com.melletro.www.adepter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melletro.www.R;
import com.melletro.www.bean.AdvanceOrderInfoBean;
import com.melletro.www.utils.BitImageutil;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.KeyboardUtils;
import com.melletro.www.weight.MyEditText;

import java.util.ArrayList;
import java.util.List;

public class CityBaseAdepter extends BaseQuickAdapter<AdvanceOrderInfoBean.DataBean.AttributeListBean, BaseViewHolder> {
    private List<AdvanceOrderInfoBean.DataBean.AttributeListBean> list;
    private Context mContext;
    /**
     * Must be set before any quantity text changes, since the watcher calls it without a null
     * check.
     */
    private OnItemEditTextChangedListener mListener;

    public void setListener(OnItemEditTextChangedListener listener) {
        this.mListener = listener;
    }

    public interface OnItemEditTextChangedListener {
        /**
         * s is the field text, or an empty string when cleared; position is the holder's layout
         * position at the moment of the change.
         */
        void onEditTextAfterTextChanged(String s, int position);
    }
    public CityBaseAdepter(Context context, List<AdvanceOrderInfoBean.DataBean.AttributeListBean> datas) {
        // Only the layout id reaches the base adapter, so rows come from the base adapter's own
        // data methods, not from datas.
        super(R.layout.item_acvance_order_info);
        this.list = datas;
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final AdvanceOrderInfoBean.DataBean.AttributeListBean dataBean) {

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast to Activity; a non-Activity context fails with
                // ClassCastException on tap.
                if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                    KeyboardUtils.hideSoftInput((Activity) mContext);
                }
            }
        });

        helper.setOnClickListener(R.id.name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                    KeyboardUtils.hideSoftInput((Activity) mContext);
                }
            }
        });
        helper.setOnClickListener(R.id.danwei, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                    KeyboardUtils.hideSoftInput((Activity) mContext);
                }
            }
        });
        helper.setOnClickListener(R.id.desc, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                    KeyboardUtils.hideSoftInput((Activity) mContext);
                }
            }
        });
        helper.setText(R.id.name, dataBean.getPartsName()+" "+dataBean.getName());
        helper.setText(R.id.desc, dataBean.getRemarks());
        helper.setText(R.id.danwei, dataBean.getUnit());
        RequestOptions options = new RequestOptions()
                .error(R.drawable.morenheard);
        RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(mContext).load(dataBean.getAttributeLogo())
                .apply(options1).into(((ImageView) helper.getView(R.id.logo)));
        ((ImageView) helper.getView(R.id.logo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!EmptyUtil.isEmpty(dataBean.getAttributeLogo())) {
                    List<String> list = new ArrayList<>();
                    list.add(dataBean.getAttributeLogo());
                    BitImageutil bitImageutil = new BitImageutil();
                    bitImageutil.ShowImage(mContext, list, (ImageView) helper.getView(R.id.logo));
                }
            }
        });
        // The stored count is put into the field before this bind's watcher is added, so this
        // setText is not reported by it.
        helper.setText(R.id.tv_num,dataBean.getCount());
        final MyEditText etAge = (MyEditText) helper.getView(R.id.tv_num);
        // Caps input at 8 characters.
        etAge.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        etAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    // A lone "0" is blanked; that setText re-enters this watcher with empty text,
                    // which reports "" for the row. Any other non-empty text, such as "12", is
                    // reported as is.
                    if (!editable.toString().equals("0")) {
                        mListener.onEditTextAfterTextChanged(editable.toString(), helper.getLayoutPosition());
                    } else {

                        etAge.setText("");
                    }
                }else {
                    // Cleared text is reported too, as an empty string.
                    mListener.onEditTextAfterTextChanged(editable.toString(), helper.getLayoutPosition());
                }
            }
        });
    }
}
