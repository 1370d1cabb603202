// Stand-in for RxHttp 2.x rxhttp.wrapper.param.FormParam (no registry serves RxHttp): a url, a method,
// headers, form fields and file parts, built into one OkHttp request.
//   getBodyParam() fields, add(k, v) add a field, removeAllBody() drop all fields, addFile(k, file) / addFile(upFile)
//   add a file, addPart(part) add a part, getParts() parts, addAllHeader(map) add headers, getSimpleUrl() url,
//   getHttpUrl() the request url, getRequestBody() the request body.
package rxhttp.wrapper.param;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.wrapper.entity.KeyValuePair;
import rxhttp.wrapper.entity.UpFile;
import rxhttp.wrapper.utils.BuildUtil;

public class FormParam {

    private String url;
    private final Method method;
    private final Headers.Builder headers = new Headers.Builder();
    private final List<KeyValuePair> params = new ArrayList<>();
    private List<MultipartBody.Part> parts;
    private boolean multipart;
    private Object tag;

    public FormParam(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public String getSimpleUrl() {
        return url;
    }

    public FormParam setUrl(String url) {
        this.url = url;
        return this;
    }

    public Method getMethod() {
        return method;
    }

    public FormParam add(String key, Object value) {
        params.add(new KeyValuePair(key, value == null ? "" : value));
        return this;
    }

    public List<KeyValuePair> getBodyParam() {
        return params;
    }

    /** Removes every field. */
    public FormParam removeAllBody() {
        params.clear();
        return this;
    }

    /** Removes the fields and parts sent under this key. */
    public FormParam removeAllBody(String key) {
        params.removeIf(p -> p.getKey().equals(key));
        if (parts != null) {
            String name = "name=\"" + key + "\"";
            for (Iterator<MultipartBody.Part> it = parts.iterator(); it.hasNext(); ) {
                Headers partHeaders = it.next().headers();
                String disposition = partHeaders == null ? null : partHeaders.get("Content-Disposition");
                if (disposition != null && disposition.contains(name)) it.remove();
            }
        }
        return this;
    }

    public FormParam addFile(String key, File file) {
        return addFile(new UpFile(key, file));
    }

    public FormParam addFile(UpFile upFile) {
        RequestBody body = RequestBody.create(upFile.getFile(), BuildUtil.getMediaType(upFile.getFilename()));
        return addPart(MultipartBody.Part.createFormData(upFile.getKey(), upFile.getFilename(), body));
    }

    public FormParam addPart(MultipartBody.Part part) {
        if (parts == null) parts = new ArrayList<>();
        parts.add(part);
        multipart = true;
        return this;
    }

    public List<MultipartBody.Part> getParts() {
        return parts;
    }

    /** Sends the fields as multipart/form-data even without a file. */
    public FormParam setMultiForm() {
        multipart = true;
        return this;
    }

    public FormParam addHeader(String key, String value) {
        headers.add(key, value);
        return this;
    }

    public FormParam addAllHeader(Map<String, String> map) {
        for (Map.Entry<String, String> e : map.entrySet()) headers.set(e.getKey(), e.getValue());
        return this;
    }

    public Headers getHeaders() {
        return headers.build();
    }

    public FormParam tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public HttpUrl getHttpUrl() {
        return HttpUrl.get(url);
    }

    public RequestBody getRequestBody() {
        if (multipart) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (KeyValuePair p : params) builder.addFormDataPart(p.getKey(), String.valueOf(p.getValue()));
            if (parts != null) for (MultipartBody.Part part : parts) builder.addPart(part);
            if (params.isEmpty() && (parts == null || parts.isEmpty())) return new FormBody.Builder().build();
            return builder.build();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (KeyValuePair p : params) builder.add(p.getKey(), String.valueOf(p.getValue()));
        return builder.build();
    }

    /**
     * One OkHttp request: the body is built first (a param signs there), then the url; a method without a body
     * carries the fields in the query.
     */
    public Request buildRequest() {
        RequestBody body = getRequestBody();
        HttpUrl httpUrl = getHttpUrl();
        if (!method.hasBody()) {
            HttpUrl.Builder query = httpUrl.newBuilder();
            for (KeyValuePair p : params) query.addQueryParameter(p.getKey(), String.valueOf(p.getValue()));
            httpUrl = query.build();
            body = null;
        }
        return new Request.Builder().url(httpUrl).headers(getHeaders()).method(method.name(), body).tag(Object.class, tag).build();
    }
}
