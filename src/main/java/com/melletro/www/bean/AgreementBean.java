/*
 * Holds a read-only list of agreement entries, each with an id, a title and a creation time, all
 * strings with getters only.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 协议列表 cs_agent/agent/getAgreementList
 */
public class AgreementBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Entries keep whatever order the list holds, because nothing here sorts them.
     */
    public static class DataBean {
        private String id;
        private String agreement_title;
        private String create_time;

        public String getId() {
            return id;
        }

        public String getAgreement_title() {
            return agreement_title;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
