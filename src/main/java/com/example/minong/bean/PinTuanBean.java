package com.example.minong.bean;

/**
 * Group-buy page (goods/GoodsPre): the same answer as the newcomer page.
 */
public class PinTuanBean extends XinRenBean {
}
