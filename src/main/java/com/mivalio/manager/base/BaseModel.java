/*
 * Empty marker interface bounding the model type M of BaseLazyFragment.
 */
package com.mivalio.manager.base;

public interface BaseModel {
}
