package com.melletro.www.basic;

/**
 * MVP 的基础接口：页面 View 和它的 Presenter。
 */
public interface BaseContract {
    /**
     * Marker interface. BaseActivity and BaseFragment cast themselves to V for attachView.
     */
    interface View {
    }

    interface Presenter<V extends View> {
        void attachView(V view);

        void detachView();
    }
}
