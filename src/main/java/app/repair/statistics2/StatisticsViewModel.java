/*
 * Holds the latest repair statistics for observers. StatisticsDataCallback sets it to the received
 * bean, or to null on error.
 */
package app.repair.statistics2;

import androidx.lifecycle.ViewModel;

import com.quavabex.bean.RepairStatisticsBean;

import androidx.lifecycle.MutableLiveData;

public class StatisticsViewModel extends ViewModel {

    public MutableLiveData<RepairStatisticsBean> statistics = new MutableLiveData<>();

}
