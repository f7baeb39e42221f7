/*
 * Keeps the list and selection behaviour of TestAdressPop but swaps the requests: level 0 lists
 * every province, and deeper levels use getAreaByPid with the parent id.
 */
package com.melletro.www.weight.adress;

import com.melletro.www.data.DataApi;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * 店铺收货地址选省市区：全部省份（getProvince），市和区按上一级 id（getAreaByPid）
 */
public class TestAddadressPop extends TestAdressPop {
    @Override
    protected Observable<ResponseBody> area(DataApi dataApi, String token, int level, String pid) {
        // pid is null for level 0 and is not sent there.
        if (level == 0) {
            return dataApi.getProvince(token);
        }
        return dataApi.getAreaByPid(token, pid);
    }
}
