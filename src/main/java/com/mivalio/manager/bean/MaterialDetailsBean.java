/*
 * Empty Serializable type with no fields, so its instances carry no data.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

public class MaterialDetailsBean implements Serializable {
}
