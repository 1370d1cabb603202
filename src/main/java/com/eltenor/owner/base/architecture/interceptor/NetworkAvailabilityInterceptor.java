/*
 * Stops each OkHttp request before it is sent when NetworkUtils reports no connection, by throwing
 * NotNetworkException. Because that is an IOException, the caller sees it as a failed call.
 * Otherwise the request goes down the chain unchanged.
 */
package com.eltenor.owner.base.architecture.interceptor;

import androidx.annotation.NonNull;

import com.eltenor.owner.base.architecture.exception.NotNetworkException;
import com.meltevel.community.common.util.NetworkUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 网络可用性检测
 *
 */
public class NetworkAvailabilityInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        if (!NetworkUtils.isConnected()) {
            throw new NotNetworkException("网络连接不可用");
        }
        return chain.proceed(chain.request());
    }
}
