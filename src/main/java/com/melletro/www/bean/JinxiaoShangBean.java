/*
 * Lists joined partners. The outer object wraps one DataBean whose list holds a ListBean per
 * person, with name, phone, image URL, area, join date and two power fields, all strings.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 已加入的市级合伙人 cs_user/getAgentLevelB
 */
public class JinxiaoShangBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String person;
            private String phone;
            private String image_url;
            private String belong_area;
            private String createDate;
            /**
             * is_power is held as a string rather than a boolean, so compare its text instead of
             * testing it as true or false; an unset value stays null.
             */
            private String is_power;
            private String power_time;

            public String getPerson() {
                return person;
            }

            public String getPhone() {
                return phone;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getBelong_area() {
                return belong_area;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getIs_power() {
                return is_power;
            }

            public String getPower_time() {
                return power_time;
            }
        }
    }
}
