// Stand-in for RxHttp 2.x rxhttp.wrapper.param.Method: the HTTP verb of a param.
package rxhttp.wrapper.param;

public enum Method {
    GET, HEAD, POST, PUT, PATCH, DELETE;

    public boolean hasBody() {
        return this != GET && this != HEAD;
    }
}
