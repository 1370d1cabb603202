/*
 * Abstract base that turns one HTTP request into typed RxJava Observables. Each as... method picks
 * an RxHttp Parser, and every path ends in the abstract observeParser, which a subclass supplies.
 * The download methods build a StreamParser that writes to a file path, a Uri, a UriFactory or an
 * OutputStreamFactory. The save... and downloadToUri... methods first call setRangeHeader with the
 * destination's current length, so the request asks for bytes from that length onward. The Uri and
 * factory variants do that lookup inside fromCallable on Schedulers.io(), then flatMap into
 * observeParser. Overloads without scheduler or consumer arguments pass null for them.
 */
package com.eltenor.owner.rxhttp;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.ResponseBody;

import rxhttp.IRxHttp;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.callback.OutputStreamFactory;
import rxhttp.wrapper.callback.UriFactory;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.parse.OkResponseParser;
import rxhttp.wrapper.parse.SimpleParser;
import rxhttp.wrapper.parse.StreamParser;
import rxhttp.wrapper.utils.LogUtil;

public abstract class BaseRxHttp implements IRxHttp {

    static {
        // Runs once at class load and only sets the handler when none is set, so a value set
        // earlier is kept.
        if (RxJavaPlugins.getErrorHandler() == null)
            RxJavaPlugins.setErrorHandler(LogUtil::log);
    }

    /**
     * Called from downloadToUriWithProgress inside fromCallable, so the length lookup and
     * setRangeHeader happen on the io thread at subscription, not when the Observable is built.
     */
    private StreamParser prepareUriSource(Uri uri, Context context) throws Exception {
        // A negative length from the lookup skips the setRangeHeader call; a length of 0 or more is passed
        // together with -1 and true.
        long fileLength = rxhttp.wrapper.utils.UriUtil.length(uri, context);
        if (fileLength >= 0) setRangeHeader(fileLength, -1L, true);
        return StreamParser.get(context, uri);
    }

    /**
     * Returns a raw ObservableSource so flatMap can accept it; it only forwards to observeParser
     * with the arguments reordered.
     */
    private ObservableSource observeSource(Scheduler observeOnScheduler, Consumer consumer, StreamParser source) throws Throwable {
        return observeParser(source, observeOnScheduler, consumer);
    }

    /**
     * When the factory yields no Uri, the StreamParser is built from the factory itself, with no length
     * lookup and no setRangeHeader call.
     */
    private StreamParser prepareFactorySource(UriFactory uriFactory) throws Exception {
        // query() runs on the io thread at subscription time, like the rest of this method.
        Uri uri = uriFactory.query();
        StreamParser source;
        if (uri != null) {
            long fileLength = rxhttp.wrapper.utils.UriUtil.length(uri, uriFactory.getContext());
            if (fileLength >= 0) setRangeHeader(fileLength, -1L, true);
            source = StreamParser.get(uriFactory.getContext(), uri);
        } else {
            source = new StreamParser(uriFactory);
        }
        return source;
    }

    private ObservableSource observeFactorySource(Scheduler observeOnScheduler, Consumer consumer, StreamParser source) throws Throwable {
        return observeParser(source, observeOnScheduler, consumer);
    }

    /**
     * Folds both classes into one Map<K,V> Type for SimpleParser, since erasure leaves Map.class
     * without them.
     */
    public final <K, V> Observable<Map<K, V>> asMap(Class<K> kType, Class<V> vType) {
        ParameterizedTypeImpl type = ParameterizedTypeImpl.getParameterized(Map.class, kType, vType);
        return parse(new SimpleParser<>(type));
    }

    /**
     * Emits the okhttp Response unparsed; asResponseBody builds on it.
     */
    public final Observable<Response> asResponse() {
        return parse(new OkResponseParser());
    }

    /**
     * Overridable entry for custom parsers; every typed as... method routes through here, apart
     * from the download and stream ones, which call observeParser directly with progress
     * arguments.
     */
    public <T> Observable<T> parse(Parser<T> parser) {
        return observeParser(parser, null, null);
    }

    public final Observable<Short> asShort() {
        return asType(Short.class);
    }

    public final Observable<String> asString() {
        return asType(String.class);
    }

    public final Observable<Uri> downloadToUri(Context context, Uri uri) {
        return downloadToUriWithProgress(context, uri, null, null);
    }

    /**
     * Deferred: the Uri length lookup and StreamParser creation run on Schedulers.io() once
     * subscribed, and observeOnScheduler and progressConsumer are only handed on to observeParser.
     */
    public final Observable<Uri> downloadToUriWithProgress(Context context, Uri uri, Scheduler observeOnScheduler, Consumer<rxhttp.wrapper.entity.Progress> progressConsumer) {
        return Observable.fromCallable(() -> prepareUriSource(uri, context))
                .subscribeOn(Schedulers.io())
                .flatMap(source -> observeSource(observeOnScheduler, progressConsumer, source));
    }

    public final Observable<String> saveToFile(String destPath) {
        return saveToFileWithProgress(destPath, null, null);
    }

    public final Observable<String> saveToFileWithProgress(String destPath, Scheduler observeOnScheduler, Consumer<rxhttp.wrapper.entity.Progress> progressConsumer) {
        // File.length() returns 0 for a missing file, so setRangeHeader then receives 0. Unlike
        // asFileWithProgress, setRangeHeader is called here every time.
        long fileLength = new File(destPath).length();
        // Runs eagerly when the Observable is built, not at subscription as in the Uri and factory
        // variants. A file already holding 1024 bytes gives start 1024 and end -1, an open-ended
        // range from byte 1024.
        setRangeHeader(fileLength, -1L, true);
        return observeParser(StreamParser.get(destPath), observeOnScheduler, progressConsumer);
    }

    public final Observable<Uri> saveFromFactory(UriFactory uriFactory) {
        return saveFromFactoryWithProgress(uriFactory, null, null);
    }

    /**
     * Same deferred pattern as downloadToUriWithProgress, but prepareFactorySource falls back to a
     * factory-backed StreamParser when query() yields no Uri.
     */
    public final Observable<Uri> saveFromFactoryWithProgress(UriFactory uriFactory, Scheduler observeOnScheduler, Consumer<rxhttp.wrapper.entity.Progress> progressConsumer) {
        return Observable.fromCallable(() -> prepareFactorySource(uriFactory))
                .subscribeOn(Schedulers.io())
                .flatMap(source -> observeFactorySource(observeOnScheduler, progressConsumer, source));
    }

    public final <T> Observable<Bitmap> asBitmap() {
        return parse(new rxhttp.wrapper.parse.BitmapParser());
    }

    public final Observable<Boolean> asBoolean() {
        return asType(Boolean.class);
    }

    public final Observable<Byte> asByte() {
        return asType(Byte.class);
    }

    /**
     * Common target of the scalar as... methods; the Class itself serves as the Type given to
     * SimpleParser.
     */
    public final <T> Observable<T> asType(Class<T> type) {
        return parse(new SimpleParser<>(type));
    }

    public final Observable<Double> asDouble() {
        return asType(Double.class);
    }

    public final Observable<Uri> asUri(Context context, Uri uri) {
        return asUriWithProgress(context, uri, null, null);
    }

    /**
     * No length lookup and no setRangeHeader here, unlike downloadToUriWithProgress.
     */
    public final Observable<Uri> asUriWithProgress(Context context, Uri uri, Scheduler observeOnScheduler, Consumer<rxhttp.wrapper.entity.Progress> progressConsumer) {
        return observeParser(StreamParser.get(context, uri), observeOnScheduler, progressConsumer);
    }

    public final Observable<String> asFile(String destPath) {
        return asFileWithProgress(destPath, null, null);
    }

    /**
     * Same parser as saveToFileWithProgress but without the setRangeHeader call.
     */
    public final Observable<String> asFileWithProgress(String destPath, Scheduler observeOnScheduler, Consumer<rxhttp.wrapper.entity.Progress> progressConsumer) {
        return observeParser(StreamParser.get(destPath), observeOnScheduler, progressConsumer);
    }

    /**
     * Passes null for the scheduler only, keeping the progress consumer.
     */
    public final Observable<String> asFileWithProgressConsumer(String destPath, Consumer<rxhttp.wrapper.entity.Progress> progressConsumer) {
        return asFileWithProgress(destPath, null, progressConsumer);
    }

    public final <T> Observable<T> asStream(OutputStreamFactory<T> osFactory) {
        return asStreamWithProgress(osFactory, null, null);
    }

    /**
     * The factory decides where the bytes go; no range header is set on this path.
     */
    public final <T> Observable<T> asStreamWithProgress(OutputStreamFactory<T> osFactory, Scheduler observeOnScheduler, Consumer<rxhttp.wrapper.entity.Progress> progressConsumer) {
        return observeParser(new StreamParser<>(osFactory), observeOnScheduler, progressConsumer);
    }

    public final Observable<Float> asFloat() {
        return asType(Float.class);
    }

    public final Observable<ResponseBody> asResponseBody() {
        // The finally block runs whether body() returns or throws, so rxhttp.wrapper.OkHttpCompat.closeQuietly always receives
        // the response.
        return asResponse().map(response -> {
            try {
                return response.body();
            } finally {
                rxhttp.wrapper.OkHttpCompat.closeQuietly(response);
            }
        });
    }

    public final Observable<Integer> asInteger() {
        return asType(Integer.class);
    }

    public <T> Observable<List<T>> asList(Class<T> cls) {
        // Not final: RxHttp reads the list from the server's envelope. The element class goes into the type, since List.class alone carries none.
        ParameterizedTypeImpl type = ParameterizedTypeImpl.get(List.class, cls);
        return parse(new SimpleParser<>(type));
    }

    public final Observable<Long> asLong() {
        return asType(Long.class);
    }

    /**
     * Key and value share kClass, e.g. asSimpleMap(String.class) yields Map<String, String>
     * through asMap.
     */
    public final <K> Observable<Map<K, K>> asSimpleMap(Class<K> kClass) {
        return asMap(kClass, kClass);
    }

    /**
     * 所有解析方法最终都调用此函数
     */
    public abstract <T> Observable<T> observeParser(Parser<T> parser, Scheduler observeOnScheduler, Consumer<rxhttp.wrapper.entity.Progress> progressConsumer);
}
