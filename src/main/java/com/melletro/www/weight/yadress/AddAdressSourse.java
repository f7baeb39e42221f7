/*
 * Contract shared by the repository and the remote source for adding and editing addresses. Its
 * single callback type's onSuccess receives the raw reply JSON.
 */
package com.melletro.www.weight.yadress;

import android.support.annotation.Nullable;

import io.reactivex.disposables.Disposable;

public interface AddAdressSourse {
    interface AddAdressSourseCallBack{
        void onSuccess(String bean);
        void onDisposable(Disposable disposable);
        /**
         * Remote sources pass either the reply text with a null throwable, or the error message
         * with the throwable.
         */
        void onFailed(@Nullable String error, @Nullable Throwable t);
    }
    void AddAdress(String token, String address, AddAdressSourseCallBack callBack);
    void BianjiAdress(String token, String address, AddAdressSourseCallBack callBack);
}
