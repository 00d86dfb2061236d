package com.ky.loan.entity;

/**
 * 接口统一返回格式：code 200 成功，-1 失败（message 为原因），result 为数据
 */
public class ResultCommon<T> {
    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
