/*
 * Presenter binding ShopFenleContract.View to BasePresenter; the class body declares no fields or
 * methods.
 */
package com.melletro.www.presenter;

import com.melletro.www.basic.BasePresenter;
import com.melletro.www.contract.ShopFenleContract;

public class ShopFenlePrensenter extends BasePresenter<ShopFenleContract.View> implements ShopFenleContract.Presenter {
}
