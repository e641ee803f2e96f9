package com.example.minong.bean;

/**
 * Own-brand page (goods/GoodsPre): the same answer as the newcomer page.
 */
public class ZiYingBean extends XinRenBean {
}
