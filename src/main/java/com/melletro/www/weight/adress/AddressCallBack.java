/*
 * Receives the row picked on each of the province, city and district lists, one method per level.
 */
package com.melletro.www.weight.adress;

/**
 * 省、市、区列表页的选中回调
 */
public interface AddressCallBack {
    void selectProvince(AddressManager.Province province);

    void selectCity(AddressManager.City city);

    void selectDistrict(AddressManager.District district);
}
