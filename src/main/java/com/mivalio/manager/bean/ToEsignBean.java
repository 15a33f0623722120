/*
 * Declares no fields or methods; only the implicit no-arg constructor exists.
 */
package com.mivalio.manager.bean;

public class ToEsignBean {
}
