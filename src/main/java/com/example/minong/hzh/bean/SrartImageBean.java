package com.example.minong.hzh.bean;

public class SrartImageBean {
}
