/*
 * Holds a read-only list of rows, each with an id, a name, an image, a phone and sellTypes, all
 * strings reached through getters only.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 厂家列表 cs_user/factoryList
 */
public class ChangjiaBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String factory_name;
        private String factory_img;
        private String factory_phone;
        /**
         * sellTypes is one string, not a list; any split into separate types is left to the
         * caller.
         */
        private String sellTypes;

        public String getId() {
            return id;
        }

        public String getFactory_name() {
            return factory_name;
        }

        public String getFactory_img() {
            return factory_img;
        }

        public String getFactory_phone() {
            return factory_phone;
        }

        public String getSellTypes() {
            return sellTypes;
        }
    }
}
