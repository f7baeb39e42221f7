/*
 * Defines an option as a text label and a value, both strings, inside outer classes that have no
 * fields. Both are read and written through plain getters and setters, and nothing checks that
 * they correspond.
 */
package com.melletro.www.bean;

/**
 * 收益的时间段选项
 */
public class ProfitChoiseDateBean {
    public static class DataBean {
        public static class MarriageObjsBean {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
