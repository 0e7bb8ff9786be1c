// Stand-in for the ad SDK's Retrofit client. The ad server's base URL is the system property
// "adssdk.base.url" (default http://127.0.0.1/, this machine), read again on every call.
package com.adssdk.ads.sdkData;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    public static final String BASE_URL_PROPERTY = "adssdk.base.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1/";

    public static Retrofit getClient() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks run on the main thread, as Retrofit does on a device.
                .callbackExecutor(new Executor() {
                    private final Handler handler = new Handler(Looper.getMainLooper());

                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .build();
    }
}
