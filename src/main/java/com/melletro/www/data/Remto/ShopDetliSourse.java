/*
 * Defines the product detail request and its three-part callback: onDisposable for the
 * subscription, onSuccess for a parsed GoodInfo, and onFailed with a message and an error, either
 * of which may be null.
 */
package com.melletro.www.data.Remto;

import android.support.annotation.Nullable;

import com.melletro.www.bean.GoodInfo;

import io.reactivex.disposables.Disposable;

/**
 * 商品详情的数据源。
 */
public interface ShopDetliSourse {
    interface ShopDetliCallBack {
        /**
         * 只在 errorCode 为 "0" 时回调。
         */
        void onSuccess(GoodInfo goodInfo);

        void onDisposable(Disposable disposable);

        void onFailed(@Nullable String msg, @Nullable Throwable throwable);
    }

    void getGoodInfo(String token, String goodsId, ShopDetliCallBack callBack);
}
