/*
 * Holds one LiveData result per feedback request. The fields start null, and
 * DeleteFeedbackSubmitAction creates each one before first use.
 */
package app.repair.deletefeedback;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

public class DeleteFeedbackViewModel extends ViewModel {
    public MutableLiveData<Object> countData;
    public MutableLiveData<Object> detailData;
    public MutableLiveData<Object> typeData;
}
