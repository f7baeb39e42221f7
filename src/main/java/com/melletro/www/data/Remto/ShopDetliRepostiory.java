/*
 * The shared instance keeps the first source passed to getInstance, so a later call with a
 * different source gets the old instance back; the public constructor builds a separate wrapper.
 */
package com.melletro.www.data.Remto;

/**
 * 把调用转给第一次创建时给的数据源。
 */
public class ShopDetliRepostiory implements ShopDetliSourse {
    private static ShopDetliRepostiory INSTANCE;
    private ShopDetliSourse shopDetliSourse;

    public ShopDetliRepostiory(ShopDetliSourse shopDetliSourse) {
        this.shopDetliSourse = shopDetliSourse;
    }

    public static ShopDetliRepostiory getInstance(ShopDetliSourse shopDetliSourse) {
        if (INSTANCE == null) {
            synchronized (ShopDetliRepostiory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ShopDetliRepostiory(shopDetliSourse);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void getGoodInfo(String token, String goodsId, ShopDetliCallBack callBack) {
        // Adds nothing of its own; threading and error routing are whatever the wrapped source
        // does.
        shopDetliSourse.getGoodInfo(token, goodsId, callBack);
    }
}
