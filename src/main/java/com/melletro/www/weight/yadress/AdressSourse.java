/*
 * Contract for loading the address list and setting a default address, shared by AdressRepostiory
 * and AdressRemto. Each call has its own callback type: the list arrives as a parsed AdressBean,
 * the default result as a plain string.
 */
package com.melletro.www.weight.yadress;

import android.support.annotation.Nullable;

import com.melletro.www.bean.AdressBean;

import io.reactivex.disposables.Disposable;

public interface AdressSourse {
    interface AdressSourseCallBack {
        void onSuccess(AdressBean bean);

        void onDisposable(Disposable disposable);

        void onFailed(@Nullable String error, @Nullable Throwable t);
    }

    void Adress(String token, AdressSourseCallBack callBack);

    interface MorenAdressCallBack {
        /**
         * Receives the server's errorCode text, which AdressRemto sends only when it is "0".
         */
        void onSuccess(String ramsg);

        void onDisposable(Disposable disposable);

        void onFailed(@Nullable String error, @Nullable Throwable t);
    }

    void MoRenAdress(String token, String id, MorenAdressCallBack callBack);
}
