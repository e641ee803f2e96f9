/*
 * Holds a live-room listing in the nested DataBean: one is_online value for the whole answer plus
 * a list of RoomListBean entries, each with its own is_online and room details. The outer class
 * itself has no fields.
 */
package com.example.minong.hzh.bean;

import java.util.List;

/**
 * Live rooms (Mobilelive/roomList).
 */
public class RoomLisBean {

    public static class DataBean {

        /**
         * This is_online is separate from each room's own is_online, and both default to 0 when
         * unset.
         */
        private int is_online;
        /**
         * The list stays null until setRoom_list is called, so code that loops over it has to
         * handle null as well as an empty list.
         */
        private List<RoomListBean> room_list;

        public int getIs_online() {
            return is_online;
        }

        public void setIs_online(int is_online) {
            this.is_online = is_online;
        }

        public List<RoomListBean> getRoom_list() {
            return room_list;
        }

        public void setRoom_list(List<RoomListBean> room_list) {
            this.room_list = room_list;
        }

        /**
         * Its full name is RoomLisBean.DataBean.RoomListBean because it is nested inside DataBean.
         */
        public static class RoomListBean {

            private int id;
            private int is_online;
            private String logo;
            private String room_image;
            private String room_name;
            private String suppliers_name;
            /**
             * user_num is an int count that defaults to 0 when unset.
             */
            private int user_num;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_online() {
                return is_online;
            }

            public void setIs_online(int is_online) {
                this.is_online = is_online;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getRoom_image() {
                return room_image;
            }

            public void setRoom_image(String room_image) {
                this.room_image = room_image;
            }

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public String getSuppliers_name() {
                return suppliers_name;
            }

            public void setSuppliers_name(String suppliers_name) {
                this.suppliers_name = suppliers_name;
            }

            public int getUser_num() {
                return user_num;
            }

            public void setUser_num(int user_num) {
                this.user_num = user_num;
            }
        }
    }
}
