/*
 * Holds one order under data with a creation time and a list of part lines, each giving a part
 * name, an attribute name, a count, a unit and an attribute logo as read-only strings.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 市级预约单详情 cs_platform/partsApi/getPartsOrderById
 */
public class CityOrderInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String createTime;
        private List<PartsListBean> partsList;

        public String getCreateTime() {
            return createTime;
        }

        public List<PartsListBean> getPartsList() {
            return partsList;
        }

        public static class PartsListBean {
            private String partsName;
            private String attributeName;
            /**
             * count and unit are separate texts; a display such as "2 box" joins them, and a
             * numeric total needs Integer.parseInt on count, which throws on null or non-digit
             * text.
             */
            private String count;
            private String unit;
            private String attributeLogo;

            public String getPartsName() {
                return partsName;
            }

            public String getAttributeName() {
                return attributeName;
            }

            public String getCount() {
                return count;
            }

            public String getUnit() {
                return unit;
            }

            public String getAttributeLogo() {
                return attributeLogo;
            }
        }
    }
}
