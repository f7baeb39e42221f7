/*
 * Presenter for ShangchuanIdCardContract that fixes the BasePresenter view type to
 * ShangchuanIdCardContract.View and declares nothing else.
 */
package com.melletro.www.presenter;

import com.melletro.www.basic.BasePresenter;
import com.melletro.www.contract.ShangchuanIdCardContract;

public class ShangchuanIdCardPresenter extends BasePresenter<ShangchuanIdCardContract.View> implements ShangchuanIdCardContract.Presenter {
}
