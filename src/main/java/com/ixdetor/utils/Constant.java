/*
 * Holds the web host, taken from the system property ixdetor.host when it is set and otherwise
 * from a fixed default.
 */
package com.ixdetor.utils;

/**
 * 网页地址（与接口同一主机，可用系统属性 ixdetor.host 设置）
 */
public class Constant {
    public static final String WEB_HOST = System.getProperty("ixdetor.host", "http://203.0.113.10/");
}
