/*
 * Holds one page of orders as a DataBean with a rows list, each row giving an id, parts name and
 * creation time. The class keeps only rows, with no total or page-number field, so it can't tell
 * whether more pages remain.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 市级预约单分页 cs_platform/partsApi/getPartsOrderByPage
 */
public class MianOrderBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String id;
            private String partsName;
            private String createTime;

            public String getId() {
                return id;
            }

            public String getPartsName() {
                return partsName;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
