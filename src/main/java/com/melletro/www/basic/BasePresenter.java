/*
 * Stores the page between attachView and detachView. getView returns null before attaching and
 * after detaching, so a reply arriving after that must check it.
 */
package com.melletro.www.basic;

/**
 * Presenter 基类：持有所绑定的页面。
 */
public class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter<V> {
    private V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
