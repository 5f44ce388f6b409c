/*
 * request calls onLoadStart at once, enqueues the call, and sorts the reply into one of four
 * outcomes before onLoadFinished. cancel stops the call and silences every later callback. setCall
 * must come before request, and a Retrofit call runs only once.
 */
package com.brarobex.banma.common.net.netunti;

import com.brarobex.banma.common.net.bean.BaseResponseModel;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.jalsarex.rootlibs.net.NetUnit;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a Call&lt;BaseResponseModel&lt;T&gt;&gt; and reports the envelope to a NetBeanListener.
 * setCall/request return the raw type so that {@code new BeanNetUnit<>().setCall(c).request(l)} compiles
 * for any listener type.
 */
public class BeanNetUnit<T> implements NetUnit {
    private Call<BaseResponseModel<T>> call;

    public BeanNetUnit setCall(Call call) {
        this.call = call;
        return this;
    }

    public BeanNetUnit request(NetBeanListener<T> listener) {
        listener.onLoadStart();
        call.enqueue(new Callback<BaseResponseModel<T>>() {
            @Override
            public void onResponse(Call<BaseResponseModel<T>> c, Response<BaseResponseModel<T>> response) {
                // A cancelled call reports nothing, not even onLoadFinished, so whoever cancels
                // must clear any progress itself.
                if (c.isCanceled()) {
                    return;
                }
                BaseResponseModel<T> body = response.body();
                // An HTTP error or an empty body becomes a system error with the status code, e.g.
                // 500 plus the text NetText extracts.
                if (!response.isSuccessful() || body == null) {
                    listener.onSysErr(response.code(), NetText.errorText(response));
                } else if ("true".equals(body.success)) {
                    listener.onSuc(body.data);
                } else {
                    listener.onFail(body.code, body.message);
                }
                listener.onLoadFinished();
            }

            @Override
            public void onFailure(Call<BaseResponseModel<T>> c, Throwable t) {
                if (c.isCanceled()) {
                    return;
                }
                // Lost connections and timeouts are IOExceptions and go to onNetErr; other
                // throwables, such as a fastjson parse failure, become onSysErr with code -1.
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
        if (call != null) {
            call.cancel();
        }
    }
}
