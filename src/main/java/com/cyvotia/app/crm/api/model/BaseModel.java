package com.cyvotia.app.crm.api.model;

/**
 * Superclass of the API models. msgCode defaults to 0, which callers read as success, and message
 * stays null until an error reply sets it.
 */
public class BaseModel {
    private int msgCode = 0;
    private String message;

    public BaseModel() {
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
