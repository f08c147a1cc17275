/*
 * Forwards filter submissions from a PopupFilterView to the wrapped listener. When the wrapped
 * listener is null, submissions are ignored, so callers may pass null without guarding each
 * submit.
 */
package app.filter.callback;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;

import java.util.List;

/**
 * 筛选结果listener包装类
 */
public final class FilterListenerWrapper implements PopupFilterView.OnSubmitListener {
    public final PopupFilterView.OnSubmitListener listener;

    public FilterListenerWrapper(final PopupFilterView.OnSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSubmit(List result) {
        if (listener != null) listener.onSubmit(result);
    }
}
