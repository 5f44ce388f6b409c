package com.brarobex.banma;

public final class Manifest {
  public static final class permission {
    /**
     * Permission names use the com.brarobex.mengxiaoban prefix, not this class's package.
     */
    public static final String JPUSH_MESSAGE = "com.brarobex.mengxiaoban.permission.JPUSH_MESSAGE";

    public static final String bridge = "com.brarobex.mengxiaoban.andpermission.bridge";
  }
}
