/*
 * Holds the paging state for list screens: a config, a loading flag, the paged list LiveData and a
 * boundary callback. Clearing it disposes subscriptions through BaseViewModel.
 */
package app.common.base;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

public abstract class PagedViewModel<T> extends BaseViewModel {
    public PagedList.Config config;
    /**
     * No value is set here, so observers see nothing until a subclass posts one.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public LiveData<PagedList<T>> pagedList;

    /**
     * No methods are overridden, so each boundary event falls through to the base class's empty
     * default.
     */
    public PagedList.BoundaryCallback<T> dataSourceFactory = new PagedList.BoundaryCallback<T>() {
    };

    @Override
    public void onCleared() {
        super.onCleared();
    }

}
