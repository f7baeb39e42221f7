/*
 * The presenter's getGoodInfo and AddShopCar both take a user id and then a good id; the view
 * receives a GoodInfo, plain strings, or an error message.
 */
package com.melletro.www.contract;

import com.melletro.www.basic.BaseContract;
import com.melletro.www.bean.GoodInfo;

public interface ShopDetliContract {
	interface View extends BaseContract.View {


		void getdata(String s);

		void GoodInfodata(GoodInfo goodInfo);

		void AddShopCar(String s);

		void getOnerror(String msg);
	}


	interface Presenter extends BaseContract.Presenter<View> {

		void getGoodInfo(String UserId,String GoodId);

		/**
		 * Shares its name with the view's AddShopCar, which takes a single string instead of two
		 * ids.
		 */
		void AddShopCar(String UserId,String GoodId);
	}
}
