/*
 * Holds one record under data with name, contact person, phone, address, image and licence
 * strings, plus a list of parts that each carry only a parts_name.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 厂家详情 cs_user/getFactoryById
 */
public class FactoryBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String factory_name;
        private String factory_person;
        private String factory_phone;
        private String factory_address;
        private String factory_img;
        private String factory_licence;
        /**
         * Null until filled; the rows carry no id or price, only a name, so a caller can list the
         * names but cannot link a row to other part data from this object.
         */
        private List<PartsListBean> partsList;

        public String getFactory_name() {
            return factory_name;
        }

        public String getFactory_person() {
            return factory_person;
        }

        public String getFactory_phone() {
            return factory_phone;
        }

        public String getFactory_address() {
            return factory_address;
        }

        public String getFactory_img() {
            return factory_img;
        }

        public String getFactory_licence() {
            return factory_licence;
        }

        public List<PartsListBean> getPartsList() {
            return partsList;
        }

        public static class PartsListBean {
            private String parts_name;

            public String getParts_name() {
                return parts_name;
            }
        }
    }
}
