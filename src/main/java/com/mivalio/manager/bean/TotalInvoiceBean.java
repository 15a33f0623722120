/*
 * Declares no fields or methods, so instances carry no state and serialize empty.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

public class TotalInvoiceBean implements Serializable {
}
