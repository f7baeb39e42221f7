/*
 * Lists reservations as flat rows of id, person, phone and creation time, all strings, with no
 * paging or total fields.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 预约管理列表
 */
public class ReservationManageBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String person;
        private String phone;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getPerson() {
            return person;
        }

        public String getPhone() {
            return phone;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
