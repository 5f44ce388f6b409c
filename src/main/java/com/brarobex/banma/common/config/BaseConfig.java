package com.brarobex.banma.common.config;

/**
 * Marker for classes that hold configuration keys (UserConfig, SplashActivity).
 */
public interface BaseConfig {
}
