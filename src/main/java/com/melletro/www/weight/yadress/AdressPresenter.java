/*
 * Presenter for the address list and the default-address choice. Both calls go through the
 * AdressRepostiory singleton to AdressRemto. Results map onto the view's getMyAdress, getOnerror
 * and getSetmiren.
 */
package com.melletro.www.weight.yadress;

import android.support.annotation.Nullable;

import com.melletro.www.basic.BasePresenter;
import com.melletro.www.bean.AdressBean;
import com.melletro.www.contract.AdressContract;

import io.reactivex.disposables.Disposable;

public class AdressPresenter extends BasePresenter<AdressContract.View> implements AdressContract.Presenter {
    @Override
    public void getAdress(String token) {
        AdressRepostiory.getInstance(AdressRemto.getINSTANCE()).Adress(token, new AdressSourse.AdressSourseCallBack() {
            @Override
            public void onSuccess(AdressBean bean) {
                // A bean whose errorCode is not "0" is shown as an error.
                if (bean.getErrorCode().equals("0")) {
                    getView().getMyAdress(bean);
                } else {
                    getView().getOnerror();
                }
            }

            @Override
            public void onDisposable(Disposable disposable) {

            }

            @Override
            public void onFailed(@Nullable String error, @Nullable Throwable t) {
                // Network failures and unknown codes both show the error state. Codes "003" and
                // "004" never reach this presenter, so the view is not told of them.
                getView().getOnerror();
            }
        });
    }

    @Override
    public void morenAdress(String token, String id) {
        AdressRepostiory.getInstance(AdressRemto.getINSTANCE()).MoRenAdress(token, id, new AdressSourse.MorenAdressCallBack() {
            @Override
            public void onSuccess(String ramsg) {
                // The remote source passes the text "0" here. Failures leave the view unchanged
                // because onFailed is empty.
                getView().getSetmiren();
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
