/*
 * Models a single-item detail response: a status part and one DataBean describing a part. That
 * DataBean nests its factory (with the factory's own parts list), two image lists and a list of
 * attribute rows. Data moves only through plain getters and setters that store and return
 * references as given, so nested objects and lists are shared, not copied. The wrapper, DataBean,
 * FactoryBean and PartsBean extend BaseResult, while the image and attribute types are plain
 * classes. FactoryBean is the only type here with a toString, which renders the factory and
 * everything under it as JSON through Gson.
 */
package com.melletro.www.bean;

import com.google.gson.Gson;
import com.melletro.www.basic.BaseResult;

import java.util.List;

public class HouBaoGoodInfoBean extends BaseResult{

    /**
     * Status fields are Strings read through these getters; any that is never set stays null.
     */
    private String success;
    private String errorCode;
    private String msg;
    /**
     * A single object rather than a list, unlike HotGood and HouBaoShopBean; it is null until
     * setData is called, so readers must check it before going into the factory, images or
     * attributes.
     */
    private DataBean data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored DataBean itself; changing it changes this response in place.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Detail record for one part. Unlike the list item beans, it carries a nested factory,
     * contactPhone and three lists, and its parts_quantity is an int.
     */
    public static class DataBean extends BaseResult{

        private String agent_user_price;
        private String modifyDate;
        private String parts_details;
        /**
         * Null when never set, so a chain like getFactory().getParts() needs a null check at both
         * levels.
         */
        private FactoryBean factory;
        private String repair_user_price;
        /**
         * Held verbatim as a String; no format is checked.
         */
        private String contactPhone;
        private String createDate;
        private String parts_place;
        private String is_hot_push;
        private String is_good_choice;
        private String parts_type;
        /**
         * Prices stay Strings here even though AttributeBean below uses double for its prices;
         * combining the two means parsing these first.
         */
        private String parts_price;
        private String image_url;
        private String parts_model;
        private String id;
        private String is_new_push;
        private String is_today_hot;
        private String parts_number;
        private String parts_remarks;
        private String parts_name;
        private String factory_id;
        /**
         * A primitive int, so an unset quantity reads as 0 and cannot be told apart from a real
         * zero.
         */
        private int parts_quantity;
        /**
         * infoImg and lbImg have elements of the same shape but separate types, so one list cannot
         * be assigned to the other without copying element by element.
         */
        private List<InfoImgBean> infoImg;
        private List<LbImgBean> lbImg;
        /**
         * Each AttributeBean is one row with its own numeric prices; the list is null until set.
         */
        private List<AttributeBean> attribute;

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getParts_place() {
            return parts_place;
        }

        public void setParts_place(String parts_place) {
            this.parts_place = parts_place;
        }

        public FactoryBean getFactory() {
            return factory;
        }

        /**
         * Stores the given FactoryBean reference; the same instance, with its parts list, is then
         * shared by both holders.
         */
        public void setFactory(FactoryBean factory) {
            this.factory = factory;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public String getParts_details() {
            return parts_details;
        }

        public void setParts_details(String parts_details) {
            this.parts_details = parts_details;
        }

        public String getIs_good_choice() {
            return is_good_choice;
        }

        public void setIs_good_choice(String is_good_choice) {
            this.is_good_choice = is_good_choice;
        }

        public String getParts_price() {
            return parts_price;
        }

        public void setParts_price(String parts_price) {
            this.parts_price = parts_price;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getParts_remarks() {
            return parts_remarks;
        }

        public void setParts_remarks(String parts_remarks) {
            this.parts_remarks = parts_remarks;
        }

        public String getIs_new_push() {
            return is_new_push;
        }

        public void setIs_new_push(String is_new_push) {
            this.is_new_push = is_new_push;
        }

        public String getParts_model() {
            return parts_model;
        }

        public void setParts_model(String parts_model) {
            this.parts_model = parts_model;
        }

        public String getParts_number() {
            return parts_number;
        }

        public void setParts_number(String parts_number) {
            this.parts_number = parts_number;
        }

        public String getParts_type() {
            return parts_type;
        }

        public void setParts_type(String parts_type) {
            this.parts_type = parts_type;
        }

        public String getAgent_user_price() {
            return agent_user_price;
        }

        public void setAgent_user_price(String agent_user_price) {
            this.agent_user_price = agent_user_price;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public String getIs_today_hot() {
            return is_today_hot;
        }

        public void setIs_today_hot(String is_today_hot) {
            this.is_today_hot = is_today_hot;
        }

        public String getParts_name() {
            return parts_name;
        }

        public void setParts_name(String parts_name) {
            this.parts_name = parts_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_hot_push() {
            return is_hot_push;
        }

        public void setIs_hot_push(String is_hot_push) {
            this.is_hot_push = is_hot_push;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getRepair_user_price() {
            return repair_user_price;
        }

        public void setRepair_user_price(String repair_user_price) {
            this.repair_user_price = repair_user_price;
        }

        /**
         * Returns the primitive value, which is 0 both for a real zero and for a field that was
         * never set.
         */
        public int getParts_quantity() {
            return parts_quantity;
        }

        public void setParts_quantity(int parts_quantity) {
            this.parts_quantity = parts_quantity;
        }

        /**
         * Returns the live list reference; sorting it in place, for example by getSort, reorders
         * this bean's data too.
         */
        public List<InfoImgBean> getInfoImg() {
            return infoImg;
        }

        public void setInfoImg(List<InfoImgBean> infoImg) {
            this.infoImg = infoImg;
        }

        public List<LbImgBean> getLbImg() {
            return lbImg;
        }

        public void setLbImg(List<LbImgBean> lbImg) {
            this.lbImg = lbImg;
        }

        public List<AttributeBean> getAttribute() {
            return attribute;
        }

        /**
         * Keeps the caller's list without copying; passing null clears the attributes.
         */
        public void setAttribute(List<AttributeBean> attribute) {
            this.attribute = attribute;
        }

        /**
         * Factory record that extends BaseResult and owns a list of that factory's parts; its
         * toString serializes the whole subtree below it.
         */
        public static class FactoryBean extends BaseResult {

            private String factory_password;
            private String factory_address;
            private String modifyDate;
            private String id;
            private String factory_area;
            private String factory_code;
            private String factory_name;
            private String factory_img;
            private String factory_remarks;
            private String factory_email;
            private String factory_person;
            private String factory_phone;
            private String createDate;
            /**
             * The parts of this factory. PartsBean holds no reference back to FactoryBean, so the
             * structure is a tree and JSON output of it terminates.
             */
            private List<PartsBean> parts;

            public String getFactory_person() {
                return factory_person;
            }

            public void setFactory_person(String factory_person) {
                this.factory_person = factory_person;
            }

            public String getFactory_phone() {
                return factory_phone;
            }

            public void setFactory_phone(String factory_phone) {
                this.factory_phone = factory_phone;
            }

            public String getFactory_address() {
                return factory_address;
            }

            public void setFactory_address(String factory_address) {
                this.factory_address = factory_address;
            }

            public String getModifyDate() {
                return modifyDate;
            }

            public void setModifyDate(String modifyDate) {
                this.modifyDate = modifyDate;
            }

            public String getFactory_area() {
                return factory_area;
            }

            public void setFactory_area(String factory_area) {
                this.factory_area = factory_area;
            }

            public String getFactory_code() {
                return factory_code;
            }

            public void setFactory_code(String factory_code) {
                this.factory_code = factory_code;
            }

            public String getFactory_name() {
                return factory_name;
            }

            public void setFactory_name(String factory_name) {
                this.factory_name = factory_name;
            }

            public String getFactory_img() {
                return factory_img;
            }

            public void setFactory_img(String factory_img) {
                this.factory_img = factory_img;
            }

            public String getFactory_remarks() {
                return factory_remarks;
            }

            public void setFactory_remarks(String factory_remarks) {
                this.factory_remarks = factory_remarks;
            }

            public String getFactory_email() {
                return factory_email;
            }

            public void setFactory_email(String factory_email) {
                this.factory_email = factory_email;
            }

            public String getFactory_password() {
                return factory_password;
            }

            public void setFactory_password(String factory_password) {
                this.factory_password = factory_password;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<PartsBean> getParts() {
                return parts;
            }

            public void setParts(List<PartsBean> parts) {
                this.parts = parts;
            }

            /**
             * Builds a new Gson on every call and serializes this object by reflection. Every
             * non-static, non-transient field of FactoryBean and its superclass is written, null
             * fields are left out under Gson's default settings, and the parts list is expanded
             * element by element. Example: a factory with only factory_name set and two parts
             * prints as an object holding factory_name and a two-element parts array. Each part
             * object still shows parts_quantity, as 0 when unset, because a primitive is never
             * null.
             */
            @Override
            public String toString() {
                return new Gson().toJson(this);
            }

            /**
             * Part record nested under a factory. It has the same twenty fields as
             * HouBaoShopBean's DataBean, with parts_quantity as an int.
             */
            public static class PartsBean extends BaseResult{

                private String parts_place;
                private String agent_user_price;
                private String repair_user_price;
                private String factory_id;
                private String createDate;
                private String id;
                private String parts_model;
                private String modifyDate;
                private String parts_details;
                private String image_url;
                private String parts_remarks;
                private String is_hot_push;
                private String is_good_choice;
                private String parts_type;
                private String parts_price;
                private String is_new_push;
                private String is_today_hot;
                private String parts_number;
                private String parts_name;
                /**
                 * Because it is a primitive int, it always appears in FactoryBean's JSON output,
                 * as 0 when never set.
                 */
                private int parts_quantity;

                public String getParts_place() {
                    return parts_place;
                }

                public void setParts_place(String parts_place) {
                    this.parts_place = parts_place;
                }

                public String getModifyDate() {
                    return modifyDate;
                }

                public void setModifyDate(String modifyDate) {
                    this.modifyDate = modifyDate;
                }

                public String getParts_details() {
                    return parts_details;
                }

                public void setParts_details(String parts_details) {
                    this.parts_details = parts_details;
                }

                public String getIs_good_choice() {
                    return is_good_choice;
                }

                public void setIs_good_choice(String is_good_choice) {
                    this.is_good_choice = is_good_choice;
                }

                public String getParts_price() {
                    return parts_price;
                }

                public void setParts_price(String parts_price) {
                    this.parts_price = parts_price;
                }

                public String getImage_url() {
                    return image_url;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }

                public String getParts_remarks() {
                    return parts_remarks;
                }

                public void setParts_remarks(String parts_remarks) {
                    this.parts_remarks = parts_remarks;
                }

                public String getIs_new_push() {
                    return is_new_push;
                }

                public void setIs_new_push(String is_new_push) {
                    this.is_new_push = is_new_push;
                }

                public String getParts_model() {
                    return parts_model;
                }

                public void setParts_model(String parts_model) {
                    this.parts_model = parts_model;
                }

                public String getParts_number() {
                    return parts_number;
                }

                public void setParts_number(String parts_number) {
                    this.parts_number = parts_number;
                }

                public String getParts_type() {
                    return parts_type;
                }

                public void setParts_type(String parts_type) {
                    this.parts_type = parts_type;
                }

                public String getAgent_user_price() {
                    return agent_user_price;
                }

                public void setAgent_user_price(String agent_user_price) {
                    this.agent_user_price = agent_user_price;
                }

                public String getFactory_id() {
                    return factory_id;
                }

                public void setFactory_id(String factory_id) {
                    this.factory_id = factory_id;
                }

                public String getIs_today_hot() {
                    return is_today_hot;
                }

                public void setIs_today_hot(String is_today_hot) {
                    this.is_today_hot = is_today_hot;
                }

                public String getParts_name() {
                    return parts_name;
                }

                public void setParts_name(String parts_name) {
                    this.parts_name = parts_name;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getIs_hot_push() {
                    return is_hot_push;
                }

                public void setIs_hot_push(String is_hot_push) {
                    this.is_hot_push = is_hot_push;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public String getRepair_user_price() {
                    return repair_user_price;
                }

                public void setRepair_user_price(String repair_user_price) {
                    this.repair_user_price = repair_user_price;
                }

                public int getParts_quantity() {
                    return parts_quantity;
                }

                public void setParts_quantity(int parts_quantity) {
                    this.parts_quantity = parts_quantity;
                }
            }
        }

        /**
         * Image entry tied to a part through parts_id, with an int sort. The class does no
         * ordering itself, so callers that need display order must sort by getSort.
         */
        public static class InfoImgBean {

            private String id;
            /**
             * Defaults to 0 when unset, so entries without a sort value compare equal and keep
             * their current relative order under a stable sort.
             */
            private int sort;
            private String parts_id;
            private String image_url;
            private String type;

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public String getParts_id() {
                return parts_id;
            }

            public void setParts_id(String parts_id) {
                this.parts_id = parts_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the raw int; no range is enforced, so negative or duplicate values are
             * possible.
             */
            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Same five fields as InfoImgBean but a distinct type; a change to the image shape has to
         * be made in both classes to keep them alike.
         */
        public static class LbImgBean {

            private String id;
            private int sort;
            private String parts_id;
            private String image_url;
            private String type;

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public String getParts_id() {
                return parts_id;
            }

            public void setParts_id(String parts_id) {
                this.parts_id = parts_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * One attribute row of a part, linked back through partsId, which is camelCase here unlike
         * parts_id in the image beans.
         */
        public static class AttributeBean {
            private String id;
            private String freeWarranty;
            private String partsId;
            /**
             * compensationPrice and salePrice are doubles, so arithmetic works directly but
             * carries binary rounding: 0.1 + 0.2 gives 0.30000000000000004, which matters when
             * summing money.
             */
            private double compensationPrice;
            private String name;
            /**
             * quantity is a String while soft is an int; neither is range-checked.
             */
            private String quantity;
            private String createDate;
            private double salePrice;
            private String warranty;
            private String install;
            /**
             * An int that defaults to 0 when unset, whereas HotGood's DataBean has a String field
             * of the same name.
             */
            private int soft;

            public String getFreeWarranty() {
                return freeWarranty;
            }

            public void setFreeWarranty(String freeWarranty) {
                this.freeWarranty = freeWarranty;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public double getCompensationPrice() {
                return compensationPrice;
            }

            public void setCompensationPrice(double compensationPrice) {
                this.compensationPrice = compensationPrice;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(double salePrice) {
                this.salePrice = salePrice;
            }

            public String getInstall() {
                return install;
            }

            public void setInstall(String install) {
                this.install = install;
            }
            /**
             * Returns the stored identifier as given; nothing checks that it matches the enclosing
             * DataBean's id.
             */
            public String getPartsId() {
                return partsId;
            }

            public void setPartsId(String partsId) {
                this.partsId = partsId;
            }



            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getWarranty() {
                return warranty;
            }

            public void setWarranty(String warranty) {
                this.warranty = warranty;
            }



            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public int getSoft() {
                return soft;
            }

            public void setSoft(int soft) {
                this.soft = soft;
            }
        }
    }
}
