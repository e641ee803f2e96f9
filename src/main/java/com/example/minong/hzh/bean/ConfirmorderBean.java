/*
 * Models the order-confirmation answer as a tree of plain getter/setter classes. DataBean carries
 * one AddressBean, a list of GoodsInfoBeanX groups and two price totals kept as strings. Each
 * GoodsInfoBeanX carries its own list of GoodsInfoBean lines. The two levels share the name
 * goodsInfo: the list in DataBean holds groups, while the list inside a group holds single goods.
 * No class checks or computes anything, and values stay exactly as set.
 */
package com.example.minong.hzh.bean;

import java.util.List;

/**
 * Order confirmation (order/ConfirmOrder): address, goods grouped by supplier, totals.
 */
public class ConfirmorderBean {

    /**
     * Status code of the answer; like every int field here it reads 0 when never set.
     */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBean {

        private AddressBean address;
        private List<GoodsInfoBeanX> goodsInfo;
        /**
         * Totals are kept as text, so any sum or comparison needs parsing first; a value such as
         * "12.50" stays exactly as received, with no rounding.
         */
        private String shop_price_total;
        /**
         * service_price is held apart from shop_price_total and nothing here adds them, so any
         * combined figure is computed by the caller.
         */
        private String service_price;

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public List<GoodsInfoBeanX> getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(List<GoodsInfoBeanX> goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public String getShop_price_total() {
            return shop_price_total;
        }

        public void setShop_price_total(String shop_price_total) {
            this.shop_price_total = shop_price_total;
        }

        public String getService_price() {
            return service_price;
        }

        public void setService_price(String service_price) {
            this.service_price = service_price;
        }

        /**
         * Delivery address split into province, city and district names plus a free-text address
         * line; address_id is its numeric key.
         */
        public static class AddressBean {

            private int address_id;
            private String consignee;
            private String mobile;
            private String provinceName;
            private String cityName;
            private String districtName;
            private String address;

            public int getAddress_id() {
                return address_id;
            }

            public void setAddress_id(int address_id) {
                this.address_id = address_id;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getDistrictName() {
                return districtName;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * One group of goods from a single supplier, identified by suppliers_id and labelled with
         * suppliers_name.
         */
        public static class GoodsInfoBeanX {

            private int suppliers_id;
            private String suppliers_name;
            /**
             * Shares its name with the outer goodsInfo but holds GoodsInfoBean lines, not groups.
             */
            private List<GoodsInfoBean> goodsInfo;

            public int getSuppliers_id() {
                return suppliers_id;
            }

            public void setSuppliers_id(int suppliers_id) {
                this.suppliers_id = suppliers_id;
            }

            public String getSuppliers_name() {
                return suppliers_name;
            }

            public void setSuppliers_name(String suppliers_name) {
                this.suppliers_name = suppliers_name;
            }

            public List<GoodsInfoBean> getGoodsInfo() {
                return goodsInfo;
            }

            public void setGoodsInfo(List<GoodsInfoBean> goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            /**
             * One line of the order: goods_num is an int and shop_price is text, so combining
             * them, for instance 2 and "9.90" giving 19.80, needs parsing first.
             */
            public static class GoodsInfoBean {

                private String goods_name;
                private int goods_num;
                /**
                 * original_img holds the picture reference as a plain string; nothing here
                 * resolves or validates it.
                 */
                private String original_img;
                private String shop_price;

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public int getGoods_num() {
                    return goods_num;
                }

                public void setGoods_num(int goods_num) {
                    this.goods_num = goods_num;
                }

                public String getOriginal_img() {
                    return original_img;
                }

                public void setOriginal_img(String original_img) {
                    this.original_img = original_img;
                }

                public String getShop_price() {
                    return shop_price;
                }

                public void setShop_price(String shop_price) {
                    this.shop_price = shop_price;
                }
            }
        }
    }
}
