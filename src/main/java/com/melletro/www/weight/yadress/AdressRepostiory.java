/*
 * Forwards address-list and default-address calls unchanged to the AdressSourse it wraps, and is
 * held as a singleton.
 */
package com.melletro.www.weight.yadress;

public class AdressRepostiory implements AdressSourse {
    private static AdressRepostiory INSTANCE;
    private AdressSourse creatOrderSourse;


    public AdressRepostiory(AdressSourse creatOrderSourse) {
        this.creatOrderSourse = creatOrderSourse;
    }

    /**
     * Only the first call's source is kept; arguments passed on later calls are ignored.
     */
    public static AdressRepostiory getInstance(AdressSourse adressSourse) {
        if (INSTANCE == null) {
            synchronized (AdressRepostiory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AdressRepostiory(adressSourse);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void Adress(String token, AdressSourseCallBack callBack) {
        creatOrderSourse.Adress(token, callBack);
    }

    @Override
    public void MoRenAdress(String token, String id, MorenAdressCallBack callBack) {
        creatOrderSourse.MoRenAdress(token, id, callBack);
    }
}
