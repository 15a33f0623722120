package com.mivalio.manager.bean;

import java.io.Serializable;

/**
 * 确认订单
 */
public class ConfirmOrderBean implements Serializable {
}
