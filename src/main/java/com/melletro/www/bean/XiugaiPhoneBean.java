/*
 * Holds the reply after a phone change. The new token sits two levels down, at
 * getData().getToken().getToken(), and each level may be null.
 */
package com.melletro.www.bean;

/**
 * 换绑手机后的新 token
 */
public class XiugaiPhoneBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private TokenBean token;

        public TokenBean getToken() {
            return token;
        }

        public static class TokenBean {
            private String token;

            public String getToken() {
                return token;
            }
        }
    }
}
