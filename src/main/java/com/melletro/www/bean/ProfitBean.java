/*
 * Only nested types exist: ListBean holds one data string with a getter and setter, and the outer
 * classes have no fields.
 */
package com.melletro.www.bean;

/**
 * 收益列表的一行
 */
public class ProfitBean {
    public static class DataBean {
        public static class ListBean {
            private String data;

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
            }
        }
    }
}
