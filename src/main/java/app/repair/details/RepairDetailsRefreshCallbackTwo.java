/*
 * Callback that calls RepairDetailsActivity.refresh with its activity when a request returns a
 * non-null result. A null result or any error code does nothing.
 */
package app.repair.details;

import app.common.callback.Callback;
import com.quavabex.ui.repair.details.RepairDetailsActivity;

public class RepairDetailsRefreshCallbackTwo implements Callback<Object> {
    public final RepairDetailsActivity activity;

    public RepairDetailsRefreshCallbackTwo(RepairDetailsActivity activity) {
            this.activity = activity;
            }

            @Override
            public void onFinish(Object result) {
            if(result!=null) {
            RepairDetailsActivity.refresh(activity);
            }
            }

            @Override
            public void onError(int errCode) {

            }
}
