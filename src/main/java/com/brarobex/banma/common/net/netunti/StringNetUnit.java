/*
 * Follows the same flow as BeanNetUnit but without an envelope: any 2xx reply with a body counts
 * as success, whatever its content, and goes to onResponse unparsed. onLoadStart fires before the
 * call is enqueued, and onLoadFinished follows every outcome except cancellation.
 */
package com.brarobex.banma.common.net.netunti;

import com.brarobex.banma.common.net.netlisenter.NetStringListener;
import com.jalsarex.rootlibs.net.NetUnit;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a Call&lt;String&gt; and hands the raw 2xx body to a NetStringListener.
 */
public class StringNetUnit implements NetUnit {
    private Call<String> call;

    public StringNetUnit setCall(Call<String> call) {
        this.call = call;
        return this;
    }

    public StringNetUnit request(NetStringListener listener) {
        listener.onLoadStart();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> c, Response<String> response) {
                if (c.isCanceled()) {
                    return;
                }
                // A 2xx reply whose body Retrofit leaves null, such as 204, is reported as a
                // system error with that code.
                if (!response.isSuccessful() || response.body() == null) {
                    listener.onSysErr(response.code(), NetText.errorText(response));
                } else {
                    listener.onResponse(response.body());
                }
                listener.onLoadFinished();
            }

            @Override
            public void onFailure(Call<String> c, Throwable t) {
                if (c.isCanceled()) {
                    return;
                }
                // Timeouts and dropped connections are IOExceptions and go to onNetErr; anything
                // else becomes onSysErr with -1.
                if (t instanceof IOException) {
                    listener.onNetErr();
                } else {
                    listener.onSysErr(-1, t.getMessage());
                }
                listener.onLoadFinished();
            }
        });
        return this;
    }

    @Override
    public void cancel() {
        // Does nothing before setCall; after it, the isCanceled checks drop the pending reply.
        if (call != null) {
            call.cancel();
        }
    }
}
