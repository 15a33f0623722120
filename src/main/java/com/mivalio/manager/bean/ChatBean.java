package com.mivalio.manager.bean;

import java.io.Serializable;

/**
 * 描述： 聊天bean
 */
public class ChatBean implements Serializable {
}
