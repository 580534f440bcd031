/*
 * Lazily created singleton that owns one OkHttpClient and a cached Retrofit built on it. Callers
 * may switch the base URL with setBaseUrl and then call builder to get a service interface;
 * getInstance, setBaseUrl and builder are synchronized, so a URL change and a rebuild cannot
 * interleave.
 */
package com.nortazo.happybuilding.network;

import com.nortazo.happybuilding.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One OkHttp client for the whole app, trusting the certificates HttpCertificateUtils allows.
 * The Retrofit instance is rebuilt only when the base URL changes.
 */
public class RetrofitClient {
    private static RetrofitClient instance;
    private final OkHttpClient okHttpClient;
    /**
     * Starts at the build-time host; setBaseUrl replaces it.
     */
    private String baseUrl = BuildConfig.HOST_URL;
    private Retrofit retrofit;

    private RetrofitClient() {
        // Connect and read each time out after 15 seconds.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .sslSocketFactory(HttpCertificateUtils.createSSLSocketFactory(), HttpCertificateUtils.getX509TrustManager())
                .hostnameVerifier(HttpCertificateUtils.getHostnameVerifier())
                .build();
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public synchronized RetrofitClient setBaseUrl(String url) {
        // An equal URL keeps the cached Retrofit; a different one drops it so the next builder
        // call rebuilds. A null url throws NullPointerException here.
        if (!url.equals(baseUrl)) {
            baseUrl = url;
            retrofit = null;
        }
        return this;
    }

    public synchronized <T> T builder(Class<T> service) {
        // Built on first use or after a URL change; Retrofit rejects a base URL whose path does
        // not end in a slash.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        // Each call creates a new proxy for the service interface; the Retrofit instance itself is
        // shared.
        return retrofit.create(service);
    }
}
