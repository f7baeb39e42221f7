/*
 * Lists notices as flat rows, each with content text and a creation time kept as a string. No
 * ordering is applied here.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 通知列表 cs_user/noticeList
 */
public class NoticeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String create_time;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
