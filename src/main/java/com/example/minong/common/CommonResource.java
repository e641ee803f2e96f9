package com.example.minong.common;

/**
 * Where the app's servers are. The system properties minong.baseurl and minong.openid set them;
 * both default to a shop server on this machine.
 */
public class CommonResource {
    /**
     * Read once when the class loads, so a property set later has no effect unless this field is
     * reassigned. Retrofit needs the value to end in "/".
     */
    public static String BASEURL = System.getProperty("minong.baseurl", "http://127.0.0.1:8080/");
    /**
     * Base of WeChat's sign-in API (Constants.getOpenid in a release build).
     */
    public static String OPENID_BASEURL = System.getProperty("minong.openid", BASEURL);
    /**
     * Path of the start page image.
     */
    public static final String SrartImage = "index/SrartImage";
}
