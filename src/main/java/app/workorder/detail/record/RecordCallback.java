package app.workorder.detail.record;

import app.common.callback.Callback;

import com.belsanix.libnetwork.ApiResult;

/**
 * Both outcomes are ignored, and the view model argument is not kept.
 */
public class RecordCallback implements Callback<ApiResult> {
    public RecordCallback(RecordViewModel viewModel) {

    }


    @Override
    public void onFinish(ApiResult result) {

    }

    @Override
    public void onError(int statusCode) {

    }
}
