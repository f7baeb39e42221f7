/*
 * Presenter for the login screen, typed to LoginContract.View, answering getLogin with username,
 * mobile and code.
 */
package com.melletro.www.presenter;

import com.melletro.www.basic.BasePresenter;
import com.melletro.www.contract.LoginContract;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {



    @Override
    public void getLogin(String username, String mobile, String code) {
    }


}
