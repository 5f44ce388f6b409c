/*
 * Keeps two mutable static strings, an app secret and a WeChat app id.
 */
package com.brarobex.banma;

public class Global {
  public static String appSecret = "YOUR_APP_SECRET";
  public static String wechatAppId = "YOUR_WECHAT_APP_ID";
}
