/*
 * Presenter for ShouyimingxiContract that takes every member it has from BasePresenter and adds
 * none.
 */
package com.melletro.www.presenter;

import com.melletro.www.basic.BasePresenter;
import com.melletro.www.contract.ShouyimingxiContract;

public class ShouyimingxiPresenter extends BasePresenter<ShouyimingxiContract.View> implements ShouyimingxiContract.Presenter {
}
