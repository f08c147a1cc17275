package app.repair.statistics2;

import androidx.lifecycle.ViewModel;

import com.quavabex.bean.RepairStatisticsBean;

import j.p.p_2;

public class StatisticsViewModel extends ViewModel {

    /**
     * Holds the latest statistics response, or null after a failed request.
     */
    public p_2<RepairStatisticsBean> statistics = new p_2<>();

}
