package com.mivalio.manager.bean;

import java.io.Serializable;

/**
 * 创建询价单
 */
public class CreateInquiryBean implements Serializable {
}
