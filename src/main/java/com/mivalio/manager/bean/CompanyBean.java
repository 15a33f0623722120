package com.mivalio.manager.bean;

import java.io.Serializable;

/**
 * 描述： 供应商
 */
public class CompanyBean implements Serializable {
}
