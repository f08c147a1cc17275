/*
 * Holds the maintenance counters as observable ints that the ring layout binds to. It fetches them
 * through the shared API client, and the callback writes the results back into these fields.
 */
package app.maintenance.ui;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.api.ApiImpl;

/**
 * 维修总览 View Model
 */
public class MaintenanceViewModel extends ViewModel { //维修总览

    public ObservableInt totalDevices = new ObservableInt();//设备总量
    public ObservableInt scrapped = new ObservableInt();//维修后报废

    /**
     * The callback fills these summary copies with the same values as the two fields above.
     */
    public ObservableInt totalDevicesSummary = new ObservableInt();
    public ObservableInt scrappedSummary = new ObservableInt();

    public void requestData() {
        ApiImpl api = ApiImpl.getInstance();
        api.subscribe(api.getApiService().getMaintenanceStatus("", ""), new MaintenanceCallback(this));
    }

}
