/*
 * Holds the acceptance form state and sends it. queryHygieneSituations fetches the situation list,
 * and HygieneListCallback publishes it to situations. submitExamine checks the form, posts the
 * acceptance for orderId, and publishes true to submitResult only when the server code is 200.
 * orderId has to be set before submitting; otherwise the call returns without making a request.
 */
package app.workorder.acceptance;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiImpl;
import app.common.base.BaseViewModel;
import app.common.callback.Callback;
import app.common.util.LogUtil;

import com.quavabex.bean.net.CommonResult;
import com.quavabex.bean.workorder.HygieneSituation;

import java.util.List;

public class AcceptanceViewModel extends BaseViewModel {
    public MutableLiveData<List<HygieneSituation>> situations = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitResult = new MutableLiveData<>();
    public ObservableBoolean customMode = new ObservableBoolean();
    public ObservableField<String> customSituation = new ObservableField<>();
    public ObservableField<String> situationName = new ObservableField<>();
    /**
     * What the acceptance screen sets: whether the order passes (customMode) and the text shown
     * until a situation is picked (situationName).
     */
    public ObservableBoolean isPass = customMode;
    /**
     * situationHint is the same object as situationName, just as isPass above is customMode
     * itself, so setting either name changes the other.
     */
    public ObservableField<String> situationHint = situationName;
    public String selectedSituationId = null;
    public String orderId = null;

    void queryHygieneSituations() {
        ApiImpl.getInstance()
                .subscribe(ApiImpl.getInstance().getApiService().queryHygieneSituations(),
                        new HygieneListCallback(this));
    }

    public void submitExamine(View view) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // Which field is required depends on customMode. When it is false, customSituation must
        // hold non-empty text; when it is true, selectedSituationId must be set. A failed check
        // returns silently and publishes nothing to submitResult.
        if (!customMode.get() && TextUtils.isEmpty(customSituation.get())) {
            return;
        }
        if (customMode.get() && TextUtils.isEmpty(selectedSituationId)) {
            return;
        }
        Callback<CommonResult> callback = new Callback<CommonResult>() {
            @Override
            public void onError(int errorCode) {
                // Errors are only logged, so submitResult keeps whatever value it had before.
                LogUtil.v("WorkOrderDoAcceptanceViewModel", "onError: " + errorCode);
            }

            @Override
            public void onFinish(CommonResult result) {
                LogUtil.v("WorkOrderDoAcceptanceViewModel", "onFinish: " + result.toString());
                // Comparing an Integer with an int unboxes it, so this compares values: code 200
                // gives true and any other code gives false.
                submitResult.setValue(Integer.valueOf(result.getCode()) == 200);
            }
        };
        // customMode is sent as 0 when true and 1 when false. Both customSituation and
        // selectedSituationId are sent whatever the mode.
        ApiImpl.getInstance().subscribe(ApiImpl.getInstance().getApiService().submitAcceptance(
                orderId,
                customMode.get() ? 0 : 1,
                customSituation.get(),
                selectedSituationId), callback);
    }
}
