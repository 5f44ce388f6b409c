package com.brarobex.banma.study.event;

/**
 * Has no fields; subscribers match on the class alone.
 */
public class RefreshHuiKeEvent {
    //Eventbus 当标识消息处理
}
