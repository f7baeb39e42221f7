/*
 * Presenter for adding and editing an address. Each call goes through the AddAdressRepostiory
 * singleton to AddAdressRemto, and a successful reply's raw JSON is handed to the view's Sucess.
 */
package com.melletro.www.weight.yadress;

import android.support.annotation.Nullable;

import com.melletro.www.basic.BasePresenter;

import io.reactivex.disposables.Disposable;

public class AddAdressPresenter extends BasePresenter<AddAdessContract.View> implements AddAdessContract.Presenter {
    @Override
    public void AddAdress(String token, String address) {
        // Only errorCode "0" reaches onSuccess. onFailed and onDisposable are empty, so a failed
        // save gives the view no signal.
        AddAdressRepostiory.getInstance(AddAdressRemto.getINSTANCE()).AddAdress(token, address, new AddAdressSourse.AddAdressSourseCallBack() {
            @Override

            public void onSuccess(String bean) {
                getView().Sucess(bean);
            }

            @Override
            public void onDisposable(Disposable disposable) {

            }

            @Override
            public void onFailed(@Nullable String error, @Nullable Throwable t) {

            }
        });
    }

    @Override
    public void BianjiAdress(String token, String address) {
        // Same flow as AddAdress, but through the edit endpoint.
        AddAdressRepostiory.getInstance(AddAdressRemto.getINSTANCE()).BianjiAdress(token, address, new AddAdressSourse.AddAdressSourseCallBack() {
            @Override

            public void onSuccess(String bean) {
                getView().Sucess(bean);
            }

            @Override
            public void onDisposable(Disposable disposable) {

            }

            @Override
            public void onFailed(@Nullable String error, @Nullable Throwable t) {

            }
        });
    }
}
