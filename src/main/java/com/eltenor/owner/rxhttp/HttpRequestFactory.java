package com.eltenor.owner.rxhttp;

/**
 * Requests to the newer interface ("app/personal/<name>" paths on the EltenorV2 domain), as signed, encoded POST forms.
 */
public class HttpRequestFactory {

    public static RxHttp create(String path) {
        return RxHttp.postEltenorForm(path).setDomainToEltenorV2IfAbsent();
    }

    public static RxHttp request(String path) {
        return create(path);
    }
}
