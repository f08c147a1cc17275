/*
 * Response handler for the hygiene situation query. It parses the data string as a JSON array of
 * HygieneSituation and publishes the list, or null when there is no data, to the view model's
 * situations LiveData, which AcceptanceFragment observes.
 */
package app.workorder.acceptance;

import com.alibaba.fastjson.JSON;
import com.quavabex.bean.net.CommonResult;
import com.quavabex.bean.workorder.HygieneSituation;

import app.common.callback.Callback;

import java.util.List;

public class HygieneListCallback implements Callback<CommonResult> {
    public final AcceptanceViewModel viewModel;

    public HygieneListCallback(AcceptanceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int errorCode) {
        // Publishing null makes the sheet show zero rows, because its adapter counts a null list
        // as empty.
        viewModel.situations.setValue(null);
    }

    @Override
    public void onFinish(CommonResult result) {
        List<HygieneSituation> situations;
        if (result.getData() != null) {
            situations = JSON.parseArray((String) result.getData(), HygieneSituation.class);
        } else {
            situations = null;
        }
        viewModel.situations.setValue(situations);
    }
}
