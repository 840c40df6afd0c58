/*
 * Holds a result label, an optional payload and an optional integer, set once through one of three
 * constructors; fields left out stay null or 0, e.g. new SuccessEven("ok") gives data null and
 * arg2 0.
 */
package com.talbeto.project.rxbus.event;

/**
 * 通用事件：status 说明是什么结果，data 携带数据，arg2 携带附加的整数
 */
public class SuccessEven {
    public String status;
    public Object data;
    public int arg2;

    public SuccessEven(String status) {
        this.status = status;
    }

    public SuccessEven(String status, Object data) {
        this.status = status;
        this.data = data;
    }

    public SuccessEven(String status, Object data, int arg2) {
        this.status = status;
        this.data = data;
        this.arg2 = arg2;
    }

    public String getStatus() {
        return status;
    }

    public Object getData() {
        return data;
    }

    public int getArg2() {
        return arg2;
    }
}
