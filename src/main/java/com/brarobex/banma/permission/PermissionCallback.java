package com.brarobex.banma.permission;

/**
 * Receives request results split into arrays of allowed and denied permissions.
 */
public interface PermissionCallback {
    void requestResult(PermissionInfo[] allowed, PermissionInfo[] denied);

    /**
     * Returns false unless overridden. Implementers override it to request denied permissions
     * again.
     */
    default boolean shouldRequestAgain() {
        return false;
    }

    /**
     * The method is called only when user jumped to setting and confirmed.
     * Will not be called if user negatived jumping to setting.
     */
    default void resultsFromSystemSettingOfApp(PermissionInfo[] allowedFromSetting, PermissionInfo[] deniedFromSetting) {
    }

    /**
     * When denied permissions present & jumped to setting, this method will be called
     */
    default void jumpedToSetting(PermissionInfo... deniedPermissionArray) {
    }

    /**
     * When denied permissions present & negative jumping to setting, this method will be called
     */
    default void negativedToSetting(PermissionInfo... deniedPermissionArray) {
    }
}
