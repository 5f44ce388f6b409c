/*
 * Behaves exactly like StringNetUnit; the overrides only narrow the return types, so a
 * setCall-then-request chain keeps the HtmlNetUnit type.
 */
package com.brarobex.banma.common.net.netunti;

import com.brarobex.banma.common.net.netlisenter.NetStringListener;

import retrofit2.Call;

/**
 * A StringNetUnit for an HTML/text reply.
 */
public class HtmlNetUnit extends StringNetUnit {

    @Override
    public HtmlNetUnit setCall(Call<String> call) {
        super.setCall(call);
        return this;
    }

    @Override
    public HtmlNetUnit request(NetStringListener listener) {
        super.request(listener);
        return this;
    }
}
