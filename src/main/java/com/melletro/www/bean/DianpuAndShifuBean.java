/*
 * Holds three read-only lists under data, reached through getShopList, getRepList and
 * getAgentList, with each row kept as strings. Each list can be null or empty on its own, so a
 * caller showing them must check each one. The three row kinds share no base type, so a phone is
 * read through getPhoen, getPhone or getShop_phone depending on the list.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 发展的店铺、师傅、经销商 cs_user/devRepAndShop
 */
public class DianpuAndShifuBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Nothing ties the lists to one another, and nothing here merges an entry that appears in more
     * than one.
     */
    public static class DataBean {
        private List<ShopListBean> shopList;
        private List<RepListBean> repList;
        private List<AgentListBean> agentList;

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public List<RepListBean> getRepList() {
            return repList;
        }

        public List<AgentListBean> getAgentList() {
            return agentList;
        }

        public static class ShopListBean {
            private String id;
            private String name;
            /**
             * The field is named phoen and its getter is getPhoen; renaming the field changes the
             * name that any reflective binder matches.
             */
            private String phoen;
            private String address;
            private String img;
            private String create_time;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhoen() {
                return phoen;
            }

            public String getAddress() {
                return address;
            }

            public String getImg() {
                return img;
            }

            public String getCreate_time() {
                return create_time;
            }
        }

        /**
         * Unlike the other two row kinds, this one has no id, so its rows cannot be looked up by
         * id.
         */
        public static class RepListBean {
            private String personName;
            private String phone;
            private String image_url;
            private String create_time;

            public String getPersonName() {
                return personName;
            }

            public String getPhone() {
                return phone;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getCreate_time() {
                return create_time;
            }
        }

        /**
         * Uses shop_name, shop_phone and shop_image where ShopListBean uses name, phoen and img,
         * so code that handles both kinds has to call different getters.
         */
        public static class AgentListBean {
            private String id;
            private String shop_name;
            private String shop_phone;
            private String address;
            private String shop_image;
            private String create_time;

            public String getId() {
                return id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getShop_phone() {
                return shop_phone;
            }

            public String getAddress() {
                return address;
            }

            public String getShop_image() {
                return shop_image;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
