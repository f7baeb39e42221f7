/*
 * Describes an order sheet grouped by factory. The top-level list holds one DataBean per factory,
 * and each holds the PartsBean lines under it with quantity, price, compensation, install,
 * warranty and date fields. toString on the outer object serialises the full two-level tree with
 * Gson.
 */
package com.melletro.www.bean;

import com.google.gson.Gson;
import java.util.List;

/**
 * 购物车提交后的订货单 cs_user/submitOrderCar
 */
public class GouwucheDingHuoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class DataBean {
        private String factory_name;
        private List<PartsBean> parts;

        public String getFactory_name() {
            return factory_name;
        }

        public List<PartsBean> getParts() {
            return parts;
        }

        public static class PartsBean {
            private String id;
            private String name;
            private String parts_details;
            /**
             * Quantity is text, so parse it before multiplying by salePrice; for example, "3"
             * times 12.5 gives 37.5.
             */
            private String count;
            private String image_url;
            /**
             * Unlike the other numeric-looking fields here, this is a double. A missing value
             * leaves 0.0 rather than null, and Gson writes it as a JSON number, for example 12.5
             * rather than "12.5".
             */
            private double salePrice;
            private String compensationPrice;
            private String install;
            private String warranty;
            private String productionDate;
            private String termValidity;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getParts_details() {
                return parts_details;
            }

            public String getCount() {
                return count;
            }

            public String getImage_url() {
                return image_url;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public String getCompensationPrice() {
                return compensationPrice;
            }

            public String getInstall() {
                return install;
            }

            public String getWarranty() {
                return warranty;
            }

            public String getProductionDate() {
                return productionDate;
            }

            public String getTermValidity() {
                return termValidity;
            }
        }
    }
}
