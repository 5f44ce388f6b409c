/*
 * Holds the ACache key under which the last seen app version name is stored.
 */
package com.brarobex.banma.splash.config;

public interface SplashConfig {
    String VERSION_CACHE = "version_cache";
}
