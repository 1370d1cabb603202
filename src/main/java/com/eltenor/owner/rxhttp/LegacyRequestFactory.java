package com.eltenor.owner.rxhttp;

/**
 * Older screens' requests by action name on the EltenorV1 domain, as ApiRequest.
 */
public class LegacyRequestFactory {

    public static RxHttp create(String action) {
        return ApiRequest.post(action);
    }
}
