package app.repair.statistics.home;

import androidx.databinding.ObservableField;

import j.m.a;

/**
 * countText is the work order count as text, or empty when there are none.
 */
public class CountViewModel extends a {
    public final ObservableField<String> countText = new ObservableField<>();
}
