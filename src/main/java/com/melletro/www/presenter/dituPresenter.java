/*
 * Presenter for DituweizhixuanzeContract; it declares nothing beyond the BasePresenter it extends.
 */
package com.melletro.www.presenter;

import com.melletro.www.basic.BasePresenter;
import com.melletro.www.contract.DituweizhixuanzeContract;

public class dituPresenter extends BasePresenter<DituweizhixuanzeContract.View> implements DituweizhixuanzeContract.Presenter {
}
