/*
 * Applies the same connectivity gate as NetworkAvailabilityInterceptor. It throws
 * NotNetworkException when offline and otherwise returns the response to the unchanged request.
 */
package com.eltenor.owner.base.architecture.interceptor;

import androidx.annotation.NonNull;

import com.eltenor.owner.base.architecture.exception.NotNetworkException;
import com.meltevel.community.common.util.NetworkUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class NetworkInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        boolean hasNetworkConnection = NetworkUtils.isConnected();
        //没有连接
        if(!hasNetworkConnection){
            throw new NotNetworkException("网络连接不可用");
        }
        Response response = chain.proceed(chain.request());
        return response;
    }
}
