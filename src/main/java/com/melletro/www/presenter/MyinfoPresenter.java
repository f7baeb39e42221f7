/*
 * Presenter tying MyInfoContract.View to BasePresenter; it adds no members beyond those the base
 * class provides.
 */
package com.melletro.www.presenter;

import com.melletro.www.basic.BasePresenter;
import com.melletro.www.contract.MyInfoContract;

public class MyinfoPresenter extends BasePresenter<MyInfoContract.View> implements MyInfoContract.Presenter {
}
