/*
 * Gives fragments the same @Viewable setup as BaseActivity, split over two callbacks. onCreateView
 * inflates the layout, creates and attaches the presenter, and binds views; onViewCreated then
 * calls init(). The presenter is detached in onDestroyView, and a new one is created if the view
 * is created again.
 */
package com.melletro.www.basic;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment 基类：和 BaseActivity 一样按 @Viewable 设置布局、创建 presenter，绑定后调用 init()。
 */
public abstract class BaseFragment<V extends BaseContract.View, P extends BaseContract.Presenter<V>> extends Fragment implements BaseContract.View {
    protected P presenter;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Viewable viewable = getClass().getAnnotation(Viewable.class);
        // There is no null check here, unlike BaseActivity, so every subclass must carry
        // @Viewable.
        View view = inflater.inflate(viewable.layout(), container, false);
        try {
            // Only the first listed class is created; any failure is rethrown unchecked.
            presenter = (P) viewable.presenter()[0].newInstance();
            presenter.attachView((V) this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, when the bound fields and the presenter are both
        // set.
        init();
    }

    public abstract void init();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
