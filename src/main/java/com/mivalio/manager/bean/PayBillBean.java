package com.mivalio.manager.bean;

import java.io.Serializable;

/**
 * 付款账单
 */
public class PayBillBean implements Serializable {
}
