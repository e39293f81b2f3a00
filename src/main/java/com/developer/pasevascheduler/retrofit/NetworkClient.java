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
     * The Retrofit instance is kept and built again only when the base URL a call asks for differs
     * from the one it was built with.
     */
    public static Retrofit getRetrofitClient(Context context,String URL ) {
        if(retrofit == null || !retrofit.baseUrl().toString().equals(PaSevaConfig.SERVICE_URL+URL)) {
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
