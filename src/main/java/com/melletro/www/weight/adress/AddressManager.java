/*
 * Value types for one picked region, each a display name plus a code. City and District extend
 * Province, so all three levels share getName and getCode.
 */
package com.melletro.www.weight.adress;

/**
 * 地址选择用到的省、市、区（名字和编码）
 */
public class AddressManager {

    public static class Province {
        private String name;
        private String code;

        public Province(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }

    /** 市：名字、编码、所属省的编码 */
    public static class City extends Province {
        /**
         * The province code is accepted, but only name and code are stored.
         */
        public City(String name, String code, String provinceCode) {
            super(name, code);
        }
    }

    /** 区：名字、编码、所属市和省的编码 */
    public static class District extends Province {
        /**
         * The city and province codes are accepted, but only name and code are stored.
         */
        public District(String name, String code, String cityCode, String provinceCode) {
            super(name, code);
        }
    }
}
