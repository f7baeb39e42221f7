/*
 * Presenter for PhoneContract; all its behaviour comes from BasePresenter, and this class adds
 * none.
 */
package com.melletro.www.presenter;

import com.melletro.www.basic.BasePresenter;
import com.melletro.www.contract.PhoneContract;

public class PhonePresenter extends BasePresenter<PhoneContract.View> implements PhoneContract.Presenter {
}
