/*
 * Submits feedback for order activity.id, ignoring the value passed to accept. activity.type picks
 * the request: 0 sends an option value with the input text, 1 sends only the text, and any other
 * value sends the type id from activity.value. Each branch creates its LiveData if needed,
 * subscribes the API call with a callback that writes into it, and attaches an observer that
 * finishes the activity on a non-null result.
 */
package app.repair.deletefeedback;

import androidx.lifecycle.LiveData;

import app.api.ApiImpl;
import com.quavabex.ui.repair.deleteFeedback.RepairDeleteFeedbackActivity;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public class DeleteFeedbackSubmitAction implements Consumer {
    public final RepairDeleteFeedbackActivity activity;

    public DeleteFeedbackSubmitAction(RepairDeleteFeedbackActivity activity) {
            this.activity = activity;
            }

            @Override
            public void accept(Object o) {
            switch (activity.type) {
            case 0:
            String data = activity.binding.endInput.getText().toString();
            DeleteFeedbackViewModel viewModel = activity.viewModel;
            long orderId = activity.id;
            // endValue is 0 or 1 as set by the two consumers, so the sent value is 1 or 2.
            int value = activity.endValue + 1;
            // Created lazily and then reused, so repeated submits post into the same LiveData.
            if(viewModel.countData == null){
            viewModel.countData = new MutableLiveData<>();
            }
            ApiImpl apiImpl = ApiImpl.getInstance();
            DeleteFeedbackListCallback callback = new DeleteFeedbackListCallback(viewModel);
            apiImpl.subscribe(apiImpl.getApiService().submitOptionFeedback(orderId,
            value,
            data
            ), callback);
            LiveData<Object> mediatorData = viewModel.countData;
            // This guard keeps repeated taps from stacking observers on the same data. A value
            // already set before observe still reaches the new observer once the activity is
            // active.
            if (!mediatorData.hasObservers()) {
            mediatorData.observe(activity, new DeleteFeedbackFinishObserver(activity));
            }
            break;
            case 1:
            data = activity.binding.endInput.getText().toString();
            viewModel = activity.viewModel;
            orderId = activity.id;
            if(viewModel.detailData == null){
            viewModel.detailData = new MutableLiveData<>();
            }
            apiImpl = ApiImpl.getInstance();
            DeleteFeedbackDetailCallback callback1 = new DeleteFeedbackDetailCallback(viewModel);
            // The middle argument is sent as null, and only the order id and text carry data.
            apiImpl.subscribe(apiImpl.getApiService().submitTextFeedback(orderId,
            null,
            data
            ), callback1);
            LiveData<Object> mediatorData1 = viewModel.detailData;
            if (!mediatorData1.hasObservers()) {
            mediatorData1.observe(activity, new DeleteFeedbackSuccessObserver(activity));
            }
            break;
            default:
            viewModel = activity.viewModel;
            orderId = activity.id;
            // This branch handles every type other than 0 and 1. It sends activity.value and reads
            // no input text.
            int typeId= activity.value;
            if(viewModel.typeData == null){
            viewModel.typeData = new MutableLiveData<>();
            }
            apiImpl = ApiImpl.getInstance();
            DeleteFeedbackTypeCallback callback2 = new DeleteFeedbackTypeCallback(viewModel);
            apiImpl.subscribe(apiImpl.getApiService().submitTypeFeedback(orderId,
            null,
            typeId
            ), callback2);
            LiveData<Object> mediatorData2 = viewModel.typeData;
            if (!mediatorData2.hasObservers()) {
            mediatorData2.observe(activity, new DeleteFeedbackDoneObserver(activity));
            }
            break;
            }
            }
}
