/*
 * Holds a bindable count string that HomeViewModel sets to a work order count or to empty.
 */
package app.repair.statistics.home;

import androidx.databinding.ObservableField;

import androidx.databinding.BaseObservable;

public class CountViewModel extends BaseObservable {
    public final ObservableField<String> countText = new ObservableField<>();
}
