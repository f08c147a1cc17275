package app.workorder.detail.record;

import app.common.callback.Callback;

import com.belsanix.libnetwork.ApiResult;

/**
 * The records that arrive go to the view model's records; an error is ignored.
 */
public class RecordCallback implements Callback<ApiResult> {
    public final RecordViewModel viewModel;

    public RecordCallback(RecordViewModel viewModel) {
        this.viewModel = viewModel;

    }


    @Override
    public void onFinish(ApiResult result) {
        viewModel.records.setValue((java.util.List<com.quavabex.bean.workorder.WorkOrderDetailRecordItem>) result.getData());

    }

    @Override
    public void onError(int statusCode) {

    }
}
