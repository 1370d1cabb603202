// Part of the stand-in for the app's server (stubs/com/eltenor/stubserver): one API area's endpoints.
// Each area is one file in package com.eltenor.stubserver.area with a public no-argument constructor; StubServer
// finds it there at start and calls register(). An endpoint returns the object that goes, as JSON, into the
// envelope's data, or throws ApiError for an error answer.
package com.eltenor.stubserver;

public interface StubArea {

    interface Endpoint {
        Object handle(StubRequest request) throws ApiError;
    }

    interface Routes {
        /** A path as the app names it ("app/personal/loginv2" or a v1 action such as "getUserInfo"); needs a live token. */
        void add(String path, Endpoint endpoint);

        /** An endpoint that is answered without a token (login, register, version check). */
        void addOpen(String path, Endpoint endpoint);
    }

    void register(Routes routes);
}
