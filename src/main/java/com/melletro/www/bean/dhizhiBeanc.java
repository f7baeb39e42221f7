/*
 * Holds the reply after adding an address: data carries an address record with an id, receiver
 * name, phone and address text, and it stays null if the reply has no data object.
 */
package com.melletro.www.bean;

/**
 * 新增地址的返回
 */
public class dhizhiBeanc {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String user_name;
        private String phone;
        private String address;

        public String getId() {
            return id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }
}
