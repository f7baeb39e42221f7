/*
 * Presenter for the Mine screen, binding MineContract.View through BasePresenter with no members
 * of its own.
 */
package com.melletro.www.presenter;

import com.melletro.www.basic.BasePresenter;
import com.melletro.www.contract.MineContract;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {
}
