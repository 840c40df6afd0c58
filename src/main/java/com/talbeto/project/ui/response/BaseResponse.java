/*
 * Holds the public int code and String message, with plain getters and setters; code is 0 and
 * message null until assigned.
 */
package com.talbeto.project.ui.response;

/**
 * 接口返回的公共部分，所有 XxxResponse 继承它
 */
public class BaseResponse {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
