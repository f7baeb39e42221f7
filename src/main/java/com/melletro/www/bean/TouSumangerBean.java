/*
 * Holds the complaint list reply: data is a list of summaries, each with an id, a title, content,
 * a state and a creation date as strings.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 投诉列表 cs_user/complaintLsit
 */
public class TouSumangerBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Shares all five field names with the detail record in TouSuiNfoBean, which also carries the
     * contact, area and handling fields.
     */
    public static class DataBean {
        private String id;
        private String title;
        private String content;
        private String state;
        private String createDate;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getState() {
            return state;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
