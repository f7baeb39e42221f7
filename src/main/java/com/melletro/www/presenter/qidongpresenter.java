/*
 * Presenter for QidongyeContract, adding no members to the BasePresenter it extends.
 */
package com.melletro.www.presenter;

import com.melletro.www.basic.BasePresenter;
import com.melletro.www.contract.QidongyeContract;

public class qidongpresenter extends BasePresenter<QidongyeContract.View> implements QidongyeContract.Presenter {
}
