/*
 * The constructor sets code and message once, and neither field has a setter. The city and
 * province names stay null until their setters are called after construction.
 */
package com.melletro.www.bean;

/**
 * EventBus 在页面间传递的消息：code 区分事件，message 为内容
 */
public class MessageEvn {
    private String code;
    private String message;
    /**
     * Extra context that only some senders fill; receivers must allow for null.
     */
    private String cityname;
    private String prvinceName;

    public MessageEvn(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getPrvinceName() {
        return prvinceName;
    }

    public void setPrvinceName(String prvinceName) {
        this.prvinceName = prvinceName;
    }
}
