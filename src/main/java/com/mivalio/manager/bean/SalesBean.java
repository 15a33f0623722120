package com.mivalio.manager.bean;

import java.io.Serializable;

/**
 * 客户信息数据
 */
public class SalesBean implements Serializable {
}
