/*
 * Stand-in for RxErrorHandler's me.jessyan.rxerrorhandler.handler.RetryWithDelay: for retryWhen,
 * resubscribes up to maxRetries times, retryDelaySecond seconds after each error, then lets the
 * last error through.
 */
package me.jessyan.rxerrorhandler.handler;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private final int retryDelaySecond;

    public RetryWithDelay(int maxRetries, int retryDelaySecond) {
        this.maxRetries = maxRetries;
        this.retryDelaySecond = retryDelaySecond;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        AtomicInteger retries = new AtomicInteger();
        return errors.flatMap(t -> retries.incrementAndGet() <= maxRetries
                ? Observable.timer(retryDelaySecond, TimeUnit.SECONDS)
                : Observable.<Long>error(t));
    }
}
