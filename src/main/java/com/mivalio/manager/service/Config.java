/*
 * Both fields are public, static and mutable; ApiRetrofit rebuilds its service when BASE_URL
 * changes.
 */
package com.mivalio.manager.service;

/**
 * 服务器地址。系统属性 mivalio.server 可改为本机的服务（运行与测试时使用）。
 */
public class Config {
    public static String BASE_URL = System.getProperty("mivalio.server", "http://api.app.example/");
    public static String v = "0";
}
