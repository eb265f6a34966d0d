/*
 * Turns an HttpResult into an Observable: code 0 with data emits the data and then completes, code
 * 0 with null data only completes, and any other code signals an ApiException built from the
 * result.
 */
package com.base.library.http;

import io.reactivex.Observable;

public class ApiUtil {

    public static <T> Observable<T> flatResult(final HttpResult<T> result) {
        return Observable.create(subscriber -> {
            switch (result.code) {
                case 0:
                    if (result.data != null) {
                        subscriber.onNext(result.data);
                        break;
                    } else {
                        subscriber.onComplete();
                        return;
                    }
                default:
                    subscriber.onError(new ApiException(result));
                    break;
            }
            subscriber.onComplete();
        });
    }
}
