/*
 * Forwards address add and edit calls unchanged to the AddAdressSourse it wraps. The presenter
 * reaches the remote source only through this singleton.
 */
package com.melletro.www.weight.yadress;

public class AddAdressRepostiory implements AddAdressSourse {
    private static AddAdressRepostiory INSTANCE;
    /**
     * Every call is delegated to this source; it is set once and never replaced.
     */
    private AddAdressSourse creatOrderSourse;


    public AddAdressRepostiory(AddAdressSourse creatOrderSourse) {
        this.creatOrderSourse=creatOrderSourse;
    }

    /**
     * Only the first call stores its argument. Later calls return that same instance and ignore
     * the source they pass.
     */
    public static AddAdressRepostiory getInstance(AddAdressSourse adressSourse) {
        if (INSTANCE == null) {
            synchronized (AddAdressRepostiory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AddAdressRepostiory(adressSourse);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void AddAdress(String token, String address, AddAdressSourseCallBack callBack) {
        creatOrderSourse.AddAdress(token,address,callBack);
    }

    @Override
    public void BianjiAdress(String token, String address, AddAdressSourseCallBack callBack) {
        creatOrderSourse.BianjiAdress(token,address,callBack);
    }
}
