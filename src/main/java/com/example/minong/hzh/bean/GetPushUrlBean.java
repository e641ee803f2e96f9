package com.example.minong.hzh.bean;

/**
 * Push address and room id for starting a live stream (Mobilelive/getPushUrl).
 */
public class GetPushUrlBean {

    public static class DataBean {

        /**
         * push_url and room_id come from one answer. room_id is an int and reads 0 when unset, so
         * 0 should not be taken as a valid room.
         */
        private String push_url;
        private int room_id;

        public String getPush_url() {
            return push_url;
        }

        public void setPush_url(String push_url) {
            this.push_url = push_url;
        }

        public int getRoom_id() {
            return room_id;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }
    }
}
