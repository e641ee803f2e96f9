package com.example.minong.bean;

/**
 * Discount page (goods/GoodsPre): the same answer as the newcomer page.
 */
public class TeHuiBean extends XinRenBean {
}
