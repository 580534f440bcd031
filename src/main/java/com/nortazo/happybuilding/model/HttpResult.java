/*
 * Generic response envelope filled from JSON; toTransformer returns data on success and otherwise
 * fails with msg.
 */
package com.nortazo.happybuilding.model;

/**
 * 接口返回的统一外层结构：code 为 200 表示成功，data 为业务数据，msg 为失败原因。
 */
public class HttpResult<T> {
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    /**
     * A missing code stays 0 and so reads as failure.
     */
    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
