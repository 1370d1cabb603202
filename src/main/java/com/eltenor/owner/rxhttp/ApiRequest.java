package com.eltenor.owner.rxhttp;

/**
 * Requests to the first interface (action names such as "getUserInfo" on the EltenorV1 domain): signed, encoded POST
 * forms, and get() for the signed GET form.
 */
public class ApiRequest {

    public static RxHttp post(String action) {
        return RxHttp.postEltenorForm(action).setDomainToEltenorV1IfAbsent();
    }

    public static RxHttp get(String action) {
        return RxHttp.getEltenorForm(action).setDomainToEltenorV1IfAbsent();
    }

    public static RxHttp create(String action) {
        return post(action);
    }

    public static RxHttp request(String action) {
        return post(action);
    }

    public static RxHttp of(String action) {
        return post(action);
    }
}
