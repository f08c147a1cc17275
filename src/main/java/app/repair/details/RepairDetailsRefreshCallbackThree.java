/*
 * Callback that refreshes the details screen through RepairDetailsActivity.refresh when a request
 * finishes with a non-null result. Null results and errors leave the screen unchanged.
 */
package app.repair.details;

import app.common.callback.Callback;
import com.quavabex.ui.repair.details.RepairDetailsActivity;

public class RepairDetailsRefreshCallbackThree implements Callback<Object> {
    public final RepairDetailsActivity activity;

    public RepairDetailsRefreshCallbackThree(RepairDetailsActivity activity) {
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
