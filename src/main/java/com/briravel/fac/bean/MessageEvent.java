package com.briravel.fac.bean;

/**
 * EventBus event. message names the event ("qiangdan", "zxc", ...); type carries an extra value
 * such as a row position or id, and is "" when not given.
 */
public class MessageEvent {
    private String message;
    private String type;

    public MessageEvent(String message) {
        this(message, "");
    }

    public MessageEvent(String message, String type) {
        this.message = message;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
