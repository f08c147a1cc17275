/*
 * Three observable counters for the management screen's layout; setting any of them notifies bound
 * views, and each is zero until set.
 */
package app.enterprise.binding.ui.viewmodel;

import androidx.databinding.ObservableLong;

import app.common.base.BaseViewModel;

/**
 * The enterprise counts shown by activity_enterprises_management: all settled enterprises, the
 * leased ones and the purchased ones.
 */
public class EnterpriseStatsViewModel extends BaseViewModel {
    public final ObservableLong statsTotal = new ObservableLong();
    public final ObservableLong statsOnline = new ObservableLong();
    public final ObservableLong statsOffline = new ObservableLong();
}
