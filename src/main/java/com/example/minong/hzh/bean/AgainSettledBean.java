/*
 * Holds one response as a status code, a message and a supplier record, the record carrying names,
 * phone, license, description, two id_card fields, an image and a list of categories. Nothing is
 * checked or derived: each setter stores its argument and each getter returns it unchanged, so
 * objects and lists are shared by reference with whoever set them. Fields never set stay at Java
 * defaults, 0 for ints and null for the rest.
 */
package com.example.minong.hzh.bean;

import java.util.List;

public class AgainSettledBean {

    /**
     * Defaults to 0 when never set; no code here gives any value a meaning.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so callers reading nested fields must check it first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String category_id;
        private String suppliers_name;
        private String suppliers_full_name;
        private String suppliers_phone;
        private String business_license;
        /**
         * Kept as an int rather than a boolean; it reads 0 if never set.
         */
        private int is_ziying;
        private String suppliers_desc;
        private String id_card_z;
        private String id_card_f;
        private String suppliers_image;
        /**
         * Null until set; the setter keeps the caller's list itself, so later edits to that list
         * show through getSuppliers_cat.
         */
        private List<SuppliersCatBean> suppliers_cat;

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getSuppliers_name() {
            return suppliers_name;
        }

        public void setSuppliers_name(String suppliers_name) {
            this.suppliers_name = suppliers_name;
        }

        public String getSuppliers_full_name() {
            return suppliers_full_name;
        }

        public void setSuppliers_full_name(String suppliers_full_name) {
            this.suppliers_full_name = suppliers_full_name;
        }

        public String getSuppliers_phone() {
            return suppliers_phone;
        }

        public void setSuppliers_phone(String suppliers_phone) {
            this.suppliers_phone = suppliers_phone;
        }

        public String getBusiness_license() {
            return business_license;
        }

        public void setBusiness_license(String business_license) {
            this.business_license = business_license;
        }

        public int getIs_ziying() {
            return is_ziying;
        }

        public void setIs_ziying(int is_ziying) {
            this.is_ziying = is_ziying;
        }

        public String getSuppliers_desc() {
            return suppliers_desc;
        }

        public void setSuppliers_desc(String suppliers_desc) {
            this.suppliers_desc = suppliers_desc;
        }

        public String getId_card_z() {
            return id_card_z;
        }

        public void setId_card_z(String id_card_z) {
            this.id_card_z = id_card_z;
        }

        public String getId_card_f() {
            return id_card_f;
        }

        public void setId_card_f(String id_card_f) {
            this.id_card_f = id_card_f;
        }

        public String getSuppliers_image() {
            return suppliers_image;
        }

        public void setSuppliers_image(String suppliers_image) {
            this.suppliers_image = suppliers_image;
        }

        /**
         * Returns the stored list, not a copy, so changes made through it alter this record.
         */
        public List<SuppliersCatBean> getSuppliers_cat() {
            return suppliers_cat;
        }

        public void setSuppliers_cat(List<SuppliersCatBean> suppliers_cat) {
            this.suppliers_cat = suppliers_cat;
        }

        /**
         * Pairs a numeric id with a name for one category entry; id is 0 and name null until set.
         */
        public static class SuppliersCatBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
