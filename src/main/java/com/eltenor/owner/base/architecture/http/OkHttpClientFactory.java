/*
 * Builds a new OkHttpClient on every call, with a 20 second connect timeout and 30 second read and
 * write timeouts. Its NetworkAvailabilityInterceptor fails a request before it is sent when the
 * device is offline.
 */
package com.eltenor.owner.base.architecture.http;

import com.eltenor.owner.base.architecture.interceptor.NetworkAvailabilityInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpClientFactory {


    public static OkHttpClient createHttpClient(){
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30,TimeUnit.SECONDS)
                .addInterceptor(new NetworkAvailabilityInterceptor())
                .build();


        return client;
    }


}
