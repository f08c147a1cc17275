package app.repair.deletefeedback;

import androidx.lifecycle.ViewModel;

import j.p.p_2;

/**
 * All three fields start null; the submit action creates each on first use.
 */
public class DeleteFeedbackViewModel extends ViewModel {
    public p_2<Object> countData;
    public p_2<Object> detailData;
    public p_2<Object> typeData;
}
