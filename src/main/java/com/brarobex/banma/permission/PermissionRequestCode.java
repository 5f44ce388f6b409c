/*
 * Request codes for permission prompts; the settings code is one below.
 */
package com.brarobex.banma.permission;

public class PermissionRequestCode {
    public static final int REQUEST_CODE = 0xFFFF;

    public static final int REQUEST_SETTING = REQUEST_CODE - 1;
}
