package com.eltenor.owner.rxhttp;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.parse.Parser;

/**
 * Parses the call's final item (the one that carries the response) with the parser; the progress items before it go
 * to the progress consumer. Results are delivered on observeOnScheduler when one is given.
 */
final class ObservableParser<T> extends Observable<T> {

    private final Observable<Progress> source;
    private final Parser<T> parser;
    private final Scheduler scheduler;
    private final Consumer<Progress> progressConsumer;

    ObservableParser(Observable<Progress> source, Parser<T> parser, Scheduler scheduler, Consumer<Progress> progressConsumer) {
        this.source = source;
        this.parser = parser;
        this.scheduler = scheduler;
        this.progressConsumer = progressConsumer;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable<Progress> items = scheduler == null ? source : source.observeOn(scheduler);
        items.concatMap(progress -> {
            if (progress.getResponse() == null) {
                if (progressConsumer != null) progressConsumer.accept(progress);
                return Observable.<T>empty();
            }
            return Observable.just(parser.onParse(progress.getResponse()));
        }).subscribe(observer);
    }
}
