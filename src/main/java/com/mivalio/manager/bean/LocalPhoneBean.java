/*
 * An empty type with no fields or methods of its own.
 */
package com.mivalio.manager.bean;

public class LocalPhoneBean {
}
