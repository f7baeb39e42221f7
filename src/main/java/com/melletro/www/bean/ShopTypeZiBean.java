/*
 * Lists shop product sub-types with the same row shape as ShopFenLei. This wrapper also extends
 * BaseResult and adds an errorCode string next to the data list.
 */
package com.melletro.www.bean;

import com.melletro.www.basic.BaseResult;
import java.util.List;

/**
 * 店铺商品子分类 cs_shop/getProTypeByPid
 */
public class ShopTypeZiBean extends BaseResult {
    private String errorCode;
    private List<DataBean> data;

    public String getErrorCode() {
        return errorCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String typeName;

        public String getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
