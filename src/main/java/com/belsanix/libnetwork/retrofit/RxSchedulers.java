package com.belsanix.libnetwork.retrofit;

import k.a.k_2;
import k.a.n_2;
import k.a.o_2;
import k.a.u.b.a;

public class RxSchedulers {

    /**
     * A single shared, untyped instance. The generic methods below only cast it, which is why the
     * unchecked warnings are suppressed.
     */
    public static final o_2 schedulersTransformer =
            new o_2() {
                public n_2 apply(k_2 upstream) {
                    return upstream.e(k.a.z.a.c_3)
                            .a
                                    (a.a());
                }
            };

    @SuppressWarnings("unchecked")
    public static <T>
    o_2 < T, T > applySchedulers() {
        return (o_2<T, T>) schedulersTransformer;
    }

    @SuppressWarnings("unchecked")
    public static <T>
    o_2 < T, T > io_main() {
        // An alias of applySchedulers that returns the same shared instance.
        return (o_2<T, T>) applySchedulers();
    }
}
