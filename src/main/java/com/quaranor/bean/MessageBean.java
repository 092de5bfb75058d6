package com.quaranor.bean;

/**
 * One chat message: chatType 0 is the user's, 1 the service's.
 */
public class MessageBean {
    private int chatType;
    private String data;

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
