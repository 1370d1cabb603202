// Stand-in for RxHttp 2.x OkResponseParser (obfuscated rxhttp.wrapper.parse.b_2): hands back the response itself.
package rxhttp.wrapper.parse;

import okhttp3.Response;

public class b_2 implements Parser<Response> {
    @Override
    public Response a(Response response) {
        return response;
    }
}
