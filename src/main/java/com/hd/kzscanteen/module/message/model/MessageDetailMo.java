/*
 * Read-only reply holding one message's title, body and post time, the same three fields as the
 * text bean inside MessageMo.
 */
package com.hd.kzscanteen.module.message.model;

/**
 * 消息详情
 */
public class MessageDetailMo {

    private String title;
    private String message;
    private String postTime;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPostTime() {
        return postTime;
    }
}
