/*
 * Empty view and presenter pair built only on BaseContract.
 */
package com.melletro.www.contract;

import com.melletro.www.basic.BaseContract;

public interface PhoneContract {
	interface View extends BaseContract.View {

	}


	interface Presenter extends BaseContract.Presenter<View> {

	}
}
