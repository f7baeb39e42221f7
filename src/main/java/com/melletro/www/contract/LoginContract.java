/*
 * The presenter takes password, phone and type, in that order, and the view receives one string
 * through sucess.
 */
package com.melletro.www.contract;

import com.melletro.www.basic.BaseContract;

public interface LoginContract {
	interface View extends BaseContract.View {

		void sucess(String s);
	}


	interface Presenter extends BaseContract.Presenter<View> {

		void getLogin(String password, String phone, String type);

	}
}
