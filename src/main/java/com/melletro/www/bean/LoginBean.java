/*
 * Models the login reply as one DataBean holding a UserBean (id, level, phone, ID-card number) and
 * a TokenBean holding the token string. Reading the token takes getData().getToken().getToken(),
 * and any step in that chain can return null if its object was never set.
 */
package com.melletro.www.bean;

/**
 * 登录 cs_user/agentDologin
 */
public class LoginBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserBean user;
        private TokenBean token;

        public UserBean getUser() {
            return user;
        }

        public TokenBean getToken() {
            return token;
        }

        public static class UserBean {
            private String id;
            /**
             * Level is text, so compare it as a string or parse it first.
             */
            private String level;
            private String phone;
            private String id_card;

            public String getId() {
                return id;
            }

            public String getLevel() {
                return level;
            }

            public String getPhone() {
                return phone;
            }

            public String getId_card() {
                return id_card;
            }
        }

        public static class TokenBean {
            private String token;

            public String getToken() {
                return token;
            }
        }
    }
}
