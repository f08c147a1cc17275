/*
 * Validates and submits an acceptance request for one work order and reports whether the server
 * answered with code 200. workOrderId must be set, and the bound cost flag, cost text and remark
 * filled, before orderApplyExamine runs. Observers of resultLiveData learn the outcome, while a
 * failed call is only logged and leaves that value unchanged.
 */
package app.viewmodel.order;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.quavabex.bean.net.CommonResult;

import app.api.ApiImpl;
import app.common.base.BaseViewModel;
import app.common.callback.Callback;

import app.common.util.LogUtil;

import java.math.BigDecimal;

public class ApplyAcceptanceViewModel extends BaseViewModel {
    public ObservableBoolean hasCost = new ObservableBoolean();
    public ObservableField<String> cost = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
    public MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
    public String workOrderId;

    /**
     * Returns silently, sending nothing, when the id is empty, or when a cost is required but is
     * missing, unparsable or not above zero.
     */
    public void orderApplyExamine(View view) {
        if (TextUtils.isEmpty(workOrderId)) return;

        if (hasCost.get()) {
            String costValue = cost.get();

            if (costValue == null) {
                return;
            }
            BigDecimal costBigDecimal;
            try {
                costBigDecimal = new BigDecimal(costValue);
            } catch (NumberFormatException e) {
                return;
            }
            // compareTo ignores scale, so "0.00" is rejected like "0" while "12.5" passes; text
            // such as " 5" has already failed parsing above.
            if (costBigDecimal.compareTo(new BigDecimal("0")) <= 0) {
                return;
            }
        }

        ApiImpl api = ApiImpl.getInstance();
        // The flag is 0 when a cost is given and 1 when not, and the cost text is sent only with
        // flag 0.
        api.subscribe(api.getApiService().orderApplyExamine(
                workOrderId,
                hasCost.get() ? 0 : 1,
                hasCost.get() ? cost.get() : null,
                remark.get()
        ), new Callback() {
            @Override
            public void onError(int code) {
                LogUtil.v("WorkOrderApplyAcceptanceViewModel", "orderApplyExamine onError: " + code);
            }

            @Override
            public void onFinish(Object object) {
                CommonResult netResult = (CommonResult) object;
                LogUtil.v("WorkOrderApplyAcceptanceViewModel",
                        "orderApplyExamine onFinish: " + netResult.toString());
                int code = Integer.valueOf(netResult.getCode());
                // Posts true only when the code equals 200; any other code posts false.
                resultLiveData.setValue(code == 200);
            }
        });
    }
}
