/*
 * Presenter for ShouYiContract, typed to its View and otherwise the same as BasePresenter.
 */
package com.melletro.www.presenter;

import com.melletro.www.basic.BasePresenter;
import com.melletro.www.contract.ShouYiContract;

public class ShouYIPresenter extends BasePresenter<ShouYiContract.View> implements ShouYiContract.Presenter {
}
