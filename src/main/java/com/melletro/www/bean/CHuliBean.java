/*
 * Holds two count strings, countNo and countYes, under data; to add them a caller parses each, so
 * "3" and "4" give 7.
 */
package com.melletro.www.bean;

/**
 * 投诉数量 cs_user/complaintCount
 */
public class CHuliBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String countNo;
        private String countYes;

        public String getCountNo() {
            return countNo;
        }

        public String getCountYes() {
            return countYes;
        }
    }
}
