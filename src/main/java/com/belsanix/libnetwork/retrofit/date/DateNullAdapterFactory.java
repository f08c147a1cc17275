package com.belsanix.libnetwork.retrofit.date;

import f.g.c.j_2;
import f.g.c.u;
import f.g.c.v;
import f.g.c.x.a;

import java.util.Date;

public class DateNullAdapterFactory<T> implements v {
    @Override
    public <T> u<T> create(j_2 gson, a<T> type) {
        // Only an exact Date.class match gets an adapter, so subclasses such as Timestamp get
        // null. Each call creates a new adapter.
        return type.a != Date.class ? null : (u<T>) new DateNullAdapter();
    }

}
