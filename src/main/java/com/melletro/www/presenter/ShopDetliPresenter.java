/*
 * Asks the repository for one good's details and routes the answer back through a callback. On
 * success the view receives two calls: first the good's toString text, then the GoodInfo object
 * itself. On failure the view receives only the message.
 */
package com.melletro.www.presenter;

import android.support.annotation.Nullable;

import com.melletro.www.basic.BasePresenter;
import com.melletro.www.bean.GoodInfo;
import com.melletro.www.contract.ShopDetliContract;
import com.melletro.www.data.Remto.ShopDetliRemto;
import com.melletro.www.data.Remto.ShopDetliRepostiory;
import com.melletro.www.data.Remto.ShopDetliSourse;

import io.reactivex.disposables.Disposable;

/**
 * Loads goods details through the shared repository and forwards them, or why they failed, to
 * the view. Adding to the cart has an empty body.
 */
public class ShopDetliPresenter extends BasePresenter<ShopDetliContract.View> implements ShopDetliContract.Presenter {


    @Override
    public void AddShopCar(String username, String goodId) {

    }

    @Override
    public void getGoodInfo(String username, String goodsId) {
        // The repository is obtained from ShopDetliRemto's instance on every call; how many
        // instances exist is decided by ShopDetliRepostiory.
        ShopDetliRepostiory.getInstance(ShopDetliRemto.getINSTANCE())
                .getGoodInfo(username, goodsId, new ShopDetliSourse.ShopDetliCallBack() {

                    @Override
                    public void onSuccess(GoodInfo goodInfo) {

                        // The order is fixed: getdata gets the text form before GoodInfodata gets
                        // the object.
                        getView().getdata(goodInfo.toString());
                        getView().GoodInfodata(goodInfo);

                    }

                    // The Disposable handed over here is not stored, so this presenter holds
                    // nothing it could use to cancel the request.
                    @Override
                    public void onDisposable(Disposable disposable) {

                    }

                    @Override
                    public void onFailed(@Nullable String msg, @Nullable Throwable throwable) {
                        // Only msg reaches the view. It may be null, as its annotation allows, and
                        // the throwable is not passed on.
                        getView().getOnerror(msg);
                    }
                });
    }
}
