/*
 * Abstract Observable of transfer Progress that also builds parsed result streams. observe and
 * observeWithProgress pass null for the arguments they omit, and observeParser wraps this object,
 * the parser, the scheduler and the consumer in a new ObservableParser on each call.
 */
package com.eltenor.owner.rxhttp;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.parse.Parser;

abstract class ObservableCall extends Observable<Progress> {
    public <T> Observable<T> observeWithProgress(Parser<T> parser, Consumer<Progress> progressConsumer) {
        return observeParser(parser, null, progressConsumer);
    }

    public <T> Observable<T> observe(Parser<T> parser) {
        return observeParser(parser, null, null);
    }

    public <T> Observable<T> observeParser(Parser<T> parser, Scheduler observeOnScheduler, Consumer<Progress> progressConsumer) {
        return new ObservableParser<>(this, parser, observeOnScheduler, progressConsumer);
    }

}
