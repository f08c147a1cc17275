/*
 * Response handler that preselects the first hygiene situation of a fetched list, filling the view
 * model's selectedSituationId and situationName; an error clears the view model's situations.
 */
package app.workorder.acceptance;

import com.alibaba.fastjson.JSON;
import com.quavabex.bean.net.CommonResult;
import com.quavabex.bean.workorder.HygieneSituation;

import app.common.callback.Callback;

import java.util.List;

public class DefaultSituationCallback implements Callback<CommonResult> {
    public final AcceptanceViewModel viewModel;

    public DefaultSituationCallback(AcceptanceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int errorCode) {
        viewModel.situations.setValue(null);
    }

    @Override
    public void onFinish(CommonResult result) {
        // The data is parsed as a JSON array string, and for a two-entry list the first entry's id
        // and name are taken. An empty list or an existing selection leaves everything as it was.
        if (result.getData() != null) {
            List<HygieneSituation> situations = JSON.parseArray((String) result.getData(),
                    HygieneSituation.class);
            if (situations != null && !situations.isEmpty() && viewModel.selectedSituationId == null) {
                viewModel.selectedSituationId = situations.get(0).getId();
                viewModel.situationName.set(situations.get(0).getHygieneSituation());
            }
        }
    }
}
