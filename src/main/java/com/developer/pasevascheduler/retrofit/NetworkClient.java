package com.developer.pasevascheduler.retrofit;

import android.content.Context;

import com.developer.pasevascheduler.Config.PaSevaConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkClient {
    private static Retrofit retrofit;

    /**
     * The Retrofit instance is built once. Only the first call's URL sets the base URL, and later
     * calls get the same instance whatever they pass.
     */
    public static Retrofit getRetrofitClient(Context context,String URL ) {
        if(retrofit == null) {
            // Both timeouts are 3000 seconds, which is 50 minutes.
            OkHttpClient okHttpClient = new OkHttpClient.Builder() .connectTimeout(3000L, TimeUnit.SECONDS)
            .readTimeout(3000L, TimeUnit.SECONDS).build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(PaSevaConfig.SERVICE_URL+URL).client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
