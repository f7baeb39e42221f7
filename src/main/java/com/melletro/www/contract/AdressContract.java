/*
 * Declares the address view and presenter pair: the presenter takes a user id, or a user and
 * address id, and the view receives an AdressBean or bare callbacks.
 */
package com.melletro.www.contract;

import com.melletro.www.basic.BaseContract;
import com.melletro.www.bean.AdressBean;

public interface AdressContract {
	interface View extends BaseContract.View {

		void getMyAdress(AdressBean adressBeen);

		void getSetmiren();

		void getOnerror();
	}


	interface Presenter extends BaseContract.Presenter<View> {

		void getAdress(String userid);

		void morenAdress(String Userid, String AddrId);

	}
}
