/*
 * Presenter for ShopContract, relying only on what BasePresenter provides to it.
 */
package com.melletro.www.presenter;

import com.melletro.www.basic.BasePresenter;
import com.melletro.www.contract.ShopContract;

public class ShopPresenter extends BasePresenter<ShopContract.View> implements ShopContract.Presenter {
}
