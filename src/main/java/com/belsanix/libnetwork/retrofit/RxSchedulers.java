/*
 * Provides one shared transformer that subscribes upstream on the io scheduler and observes on the
 * Android main thread. Both generic accessors hand back that same raw instance, cast to the
 * requested type.
 */
package com.belsanix.libnetwork.retrofit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    public static final ObservableTransformer schedulersTransformer =
            new ObservableTransformer() {
                public ObservableSource apply(Observable upstream) {
                    return upstream.subscribeOn(Schedulers.io())
                            .observeOn
                                    (AndroidSchedulers.mainThread());
                }
            };

    @SuppressWarnings("unchecked")
    public static <T>
    ObservableTransformer < T, T > applySchedulers() {
        // The unchecked cast holds because the transformer only switches threads and never changes
        // the element type.
        return (ObservableTransformer<T, T>) schedulersTransformer;
    }

    @SuppressWarnings("unchecked")
    public static <T>
    ObservableTransformer < T, T > io_main() {
        // Alias of applySchedulers that returns the same shared instance.
        return (ObservableTransformer<T, T>) applySchedulers();
    }
}
