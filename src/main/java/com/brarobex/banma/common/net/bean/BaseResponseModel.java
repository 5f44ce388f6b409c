/*
 * BeanNetUnit compares success with the text "true", so any other value, or a missing one, counts
 * as failure.
 */
package com.brarobex.banma.common.net.bean;

/**
 * The server's reply envelope: {"success":"true"|"false", "code":..., "message":..., "data":T}.
 */
public class BaseResponseModel<T> {
    public String success;
    public String code;
    public String message;
    public T data;
}
