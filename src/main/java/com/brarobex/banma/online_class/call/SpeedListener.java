/*
 * Reports an integer audio value, or that getting the value failed.
 */
package com.brarobex.banma.online_class.call;

public interface SpeedListener {
    void onResult(int audio);
    void onErrolSpeed();
}
