package app.common.base;

import androidx.lifecycle.LiveData;

import j.p.p_2;
import j.t.g;

public abstract class PagedViewModel<T> extends BaseViewModel {
    public g.e config;
    public p_2<Boolean> loading = new p_2<>();
    public LiveData<g<T>> pagedList;

    public g.c<T> dataSourceFactory = new g.c<T>() {
    };

    @Override
    public void a() {

    }

}
