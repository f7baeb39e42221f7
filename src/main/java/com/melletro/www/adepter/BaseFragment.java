/*
 * Runs one fixed setup each time the fragment's view is created, and the subclass fills in three
 * hooks. Both setup hooks finish before onCreateView hands the view back.
 */
package com.melletro.www.adepter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 标签页 Fragment 基类：initLayout() 给布局，绑定后依次调用 initView(View) 和 initData()。
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Passing true would try to add it twice.
        View view = inflater.inflate(initLayout(), container, false);
        // Binding comes before initView, so @BindView fields are already filled when subclasses
        // read them there.
        ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    protected abstract int initLayout();

    protected abstract void initView(View view);

    protected abstract void initData();
}
