package com.eltenor.owner.rxhttp;

import com.eltenor.owner.base.api.convert.ResponseParser;
import com.eltenor.owner.base.api.helper.ApiHelper;
import com.eltenor.owner.base.api.param.EltenorGetRequest;
import com.eltenor.owner.base.api.param.EltenorPostRequest;
import com.eltenor.owner.base.api.response.PageList;

import java.io.File;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.entity.UpFile;
import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.parse.Parser;

/**
 * The request builder that RxHttp's processor makes from the app's @Param, @Parser and @Domain declarations
 * (postEltenorForm and getEltenorForm over ApiHelper's domains, asResponse* over ResponseParser): add adds a
 * field (with a flag, only when it is set), addFile with a flag adds a file when it is set, addFiles adds a list of
 * files under one key, addFileListKey/addFileKey send an empty image/wav under a key left without a file,
 * setMultiForm makes the form multipart, tag tags the request (rxhttp.RxHttpPlugins.cancelAll(tag) cancels it), asClass/asList parse
 * the envelope's data as one object/a list. Each request runs on the io scheduler through the shared OkHttpClient (rxhttp.RxHttpPlugins).
 */
public class RxHttp extends BaseRxHttp {

    protected final FormParam param;

    protected RxHttp(FormParam param) {
        this.param = param;
    }

    /** POST of the app's signed, encoded form; a relative url goes to the default domain. */
    public static RxHttp postEltenorForm(String url) {
        return new RxHttp(new EltenorPostRequest(join(ApiHelper.defaultDomain, url)));
    }

    public static RxHttp getEltenorForm(String url) {
        return new RxHttp(new EltenorGetRequest(join(ApiHelper.defaultDomain, url)));
    }

    static String join(String domain, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) return url;
        String base = domain.endsWith("/") ? domain.substring(0, domain.length() - 1) : domain;
        return base + "/" + (url.startsWith("/") ? url.substring(1) : url);
    }

    private RxHttp setDomainIfAbsent(String domain) {
        String url = param.getSimpleUrl();
        String def = join(ApiHelper.defaultDomain, "");
        if (url.startsWith(def)) param.setUrl(join(domain, url.substring(def.length())));
        return this;
    }

    public RxHttp setDomainToEltenorV1IfAbsent() {
        return setDomainIfAbsent(ApiHelper.eltenorV1Domain);
    }

    public RxHttp setDomainToEltenorV2IfAbsent() {
        return setDomainIfAbsent(ApiHelper.eltenorV2Domain);
    }

    public FormParam getParam() {
        return param;
    }

    // ---- fields ----

    public RxHttp add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxHttp add(String key, Object value, boolean isAdd) {
        if (isAdd) param.add(key, value);
        return this;
    }

    public RxHttp addIf(String key, Object value, boolean isAdd) {
        return add(key, value, isAdd);
    }

    public RxHttp removeAllBody(String key) {
        param.removeAllBody(key);
        return this;
    }

    /** The JSON to sign and send instead of the fields. */
    public RxHttp setJsonParams(String json) {
        if (param instanceof EltenorPostRequest) ((EltenorPostRequest) param).setJsonData(json);
        else if (param instanceof EltenorGetRequest) ((EltenorGetRequest) param).setBodyData(json);
        return this;
    }

    // ---- files ----

    public RxHttp addFile(String key, File file) {
        param.addFile(key, file);
        return this;
    }

    public RxHttp addFile(String key, File file, boolean isAdd) {
        if (isAdd) param.addFile(key, file);
        return this;
    }

    public RxHttp addFiles(String key, List<? extends File> files) {
        if (files != null) for (File file : files) param.addFile(key, file);
        return this;
    }

    public RxHttp addFiles(List<? extends UpFile> files) {
        if (files != null) for (UpFile file : files) param.addFile(file);
        return this;
    }

    /** Sends an empty image under this key when no file was added for it. */
    public RxHttp addFileListKey(String key) {
        if (param instanceof EltenorPostRequest) ((EltenorPostRequest) param).enableEmptyImage(key);
        return this;
    }

    public RxHttp markFileListKey(String key) {
        return addFileListKey(key);
    }

    /** Sends an empty wav under this key when no file was added for it. */
    public RxHttp addFileKey(String key) {
        if (param instanceof EltenorPostRequest) ((EltenorPostRequest) param).enableEmptyWav(key);
        return this;
    }

    public RxHttp markFileKey(String key) {
        return addFileKey(key);
    }

    public RxHttp setMultiForm() {
        param.setMultiForm();
        return this;
    }

    public RxHttp multiForm() {
        return setMultiForm();
    }

    // ---- request ----

    public RxHttp tag(Object tag) {
        param.tag(tag);
        return this;
    }

    @Override
    public RxHttp setRangeHeader(long startIndex, long endIndex, boolean connectLastProgress) {
        param.addHeader("Range", "bytes=" + startIndex + "-" + (endIndex >= 0 ? String.valueOf(endIndex) : ""));
        return this;
    }

    // ---- answers in the envelope ----

    public <T> Observable<T> asResponse(Class<T> type) {
        return parse(new ResponseParser<>(type));
    }

    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        return parse(new ResponseParser<>(ParameterizedTypeImpl.get(List.class, type)));
    }

    public <T> Observable<PageList<T>> asResponsePageList(Class<T> type) {
        return parse(new ResponseParser<>(ParameterizedTypeImpl.get(PageList.class, type)));
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return asResponse(type);
    }

    public <T> Observable<List<T>> asList(Class<T> type) {
        return asResponseList(type);
    }

    @Override
    public <T> Observable<T> observeParser(Parser<T> parser, Scheduler observeOnScheduler, Consumer<Progress> progressConsumer) {
        Observable<T> observable = Observable.<T>create(emitter -> {
            Call call = RxHttpPlugins.getOkHttpClient().newCall(param.buildRequest());
            emitter.setCancellable(call::cancel);
            RxHttpPlugins.track(call, true);
            try {
                Response response = call.execute();
                emitter.onNext(parser.onParse(response));
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            } finally {
                RxHttpPlugins.track(call, false);
            }
        }).subscribeOn(Schedulers.io());
        return observeOnScheduler == null ? observable : observable.observeOn(observeOnScheduler);
    }
}
