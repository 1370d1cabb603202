// Stand-in for RxHttp 2.x OkResponseParser: hands back the response itself.
package rxhttp.wrapper.parse;

import okhttp3.Response;

public class OkResponseParser implements Parser<Response> {
    @Override
    public Response onParse(Response response) {
        return response;
    }
}
