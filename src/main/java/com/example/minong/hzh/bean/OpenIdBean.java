/*
 * Holds a single openid value, and getOpenid returns null until it is set.
 */
package com.example.minong.hzh.bean;

/**
 * WeChat OAuth answer (sns/oauth2/access_token).
 */
public class OpenIdBean {

    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
