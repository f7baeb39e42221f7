/*
 * Presenter for the main screen, typed to MainContract.View. It keeps the activity handed to
 * setActivity in a private field.
 */
package com.melletro.www.presenter;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.melletro.www.basic.BasePresenter;
import com.melletro.www.contract.MainContract;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    /**
     * Null until setActivity is first called, and each later call replaces the stored activity.
     */
    private AppCompatActivity mainActivity;

    private Fragment oldFragment;


    @Override
    public void setTabBar(final BottomNavigationView tabBar) {
    }

    @Override
    public void setActivity(AppCompatActivity activity) {
        this.mainActivity = activity;

    }


}
