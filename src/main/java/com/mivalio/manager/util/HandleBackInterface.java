package com.mivalio.manager.util;

/**
 * 返回键处理：返回 true 表示已处理
 */
public interface HandleBackInterface {
    boolean onBackPressed();
}
