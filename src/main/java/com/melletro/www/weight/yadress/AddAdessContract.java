/*
 * MVP contract for saving a new or edited address; the view receives the server's raw JSON reply.
 */
package com.melletro.www.weight.yadress;

import com.melletro.www.basic.BaseContract;

public interface AddAdessContract {
    interface View extends BaseContract.View {
        void Sucess(String result);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void AddAdress(String token, String address);

        void BianjiAdress(String token, String address);
    }
}
