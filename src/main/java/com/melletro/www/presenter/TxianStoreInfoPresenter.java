/*
 * Presenter for TxianStoreInfoContract; the view type is its only difference from BasePresenter.
 */
package com.melletro.www.presenter;

import com.melletro.www.basic.BasePresenter;
import com.melletro.www.contract.TxianStoreInfoContract;

public class TxianStoreInfoPresenter extends BasePresenter<TxianStoreInfoContract.View> implements TxianStoreInfoContract.Presenter {
}
