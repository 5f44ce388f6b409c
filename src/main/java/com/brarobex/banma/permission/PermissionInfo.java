/*
 * Mutable holder for one permission: its permission string, display name, message and whether it
 * is required.
 */
package com.brarobex.banma.permission;

public class PermissionInfo {
    private String _permission;
    private String _name;
    private String _message;
    /**
     * True by default, so a permission stays required unless setRequired(false) is called.
     */
    private boolean _isRequired = true;

    public String getPermission() {
        return _permission;
    }

    public void setPermission(String permission) {
        _permission = permission;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public String getMessage() {
        return _message;
    }

    public void setMessage(String message) {
        _message = message;
    }

    public boolean isRequired() {
        return _isRequired;
    }

    public void setRequired(boolean required) {
        _isRequired = required;
    }
}
