/*
 * Builds one OkHttpClient and one Retrofit on the first getInstance and reuses them afterwards.
 * req turns a service interface into calls against the fixed base URL, with bodies converted by
 * JsonConverterFactory.
 */
package com.brarobex.banma.common.net.manager;

import com.brarobex.banma.common.net.convertor.JsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Creates the Retrofit services of the app's backend.
 */
public class HttpManager {
    private static final String BASE_URL = "https://api.app.example/";
    private static HttpManager instance;
    private final Retrofit retrofit;

    private HttpManager() {
        // A connection gets 15 seconds to open and 30 seconds between reads; a timeout is an
        // IOException, which the net units report as onNetErr.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(JsonConverterFactory.create())
                .build();
    }

    /**
     * synchronized so two threads that call it first cannot build two clients.
     */
    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    public <T> T req(Class<T> service) {
        return retrofit.create(service);
    }
}
