/*
 * Holds one complaint's detail reply: data wraps a single record with its title, content and
 * state, the user name, phone, repPhone and nickname, an area name, and the created, known and
 * handled dates with the handling text.
 */
package com.melletro.www.bean;

/**
 * 投诉详情 cs_user/getComplaintInfo
 */
public class TouSuiNfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * No code here assigns these fields; a reflective mapper such as Gson fills them by field
     * name, so renaming a field such as repPhone or createDate breaks its match with the JSON key.
     */
    public static class DataBean {
        private String id;
        private String title;
        private String content;
        private String state;
        private String user_name;
        private String phone;
        private String repPhone;
        private String nickname;
        private String area_name;
        private String createDate;
        private String knowDate;
        private String handleDate;
        private String handleContent;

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

        public String getUser_name() {
            return user_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getRepPhone() {
            return repPhone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getKnowDate() {
            return knowDate;
        }

        public String getHandleDate() {
            return handleDate;
        }

        public String getHandleContent() {
            return handleContent;
        }
    }
}
