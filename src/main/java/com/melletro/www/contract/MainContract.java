/*
 * The presenter is handed the BottomNavigationView and the AppCompatActivity it works with through
 * two setters, while the view adds nothing beyond BaseContract.View.
 */
package com.melletro.www.contract;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;

import com.melletro.www.basic.BaseContract;

public interface MainContract {
	interface View extends BaseContract.View {

	}


	interface Presenter extends BaseContract.Presenter<View> {
		void setTabBar(BottomNavigationView tabBar);

		void setActivity(AppCompatActivity activity);
	}
}
