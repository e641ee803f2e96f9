package com.example.minong.hzh.bean;

/**
 * Start page image answer; nothing of it is read.
 */
public class SrartImageBean {
}
