/*
 * Receives the picked node on each level of the DistrictBean tree, typed per level so the caller
 * gets the node itself.
 */
package com.melletro.www.weight.adress;

/**
 * 省市区树（DistrictBean）列表页的选中回调
 */
public interface DistrictCallBack {
    void selectProvince(DistrictBean.DataBean dataBean);

    void selectCity(DistrictBean.DataBean.ChildrenBeanX dataBean);

    void selectDistrict(DistrictBean.DataBean.ChildrenBeanX.ChildrenBean dataBean);
}
