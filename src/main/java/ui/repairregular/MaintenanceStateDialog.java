/*
 * Bottom sheet of actions for a maintenance group: edit, a state-dependent action button, delete
 * and cancel. onCreateDialog inflates the layout and routes every button to this fragment's
 * onClick. onClick forwards the tapped view to clickListener and then dismisses, so the caller
 * tells the buttons apart by view id.
 */
package ui.repairregular;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavabex.R;

public class MaintenanceStateDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements View.OnClickListener {
    public View.OnClickListener clickListener;
    /**
     * Null until onCreateDialog has run.
     */
    public TextView stateText;
    /**
     * Read when onCreateDialog builds the view, so it must be assigned before the dialog is shown.
     */
    public int state;

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        // Dismissal happens even when no clickListener is set, so any button closes the sheet.
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_maintenance_state, null, false);
        // 编辑
        view.findViewById(R.id.text_edit).setOnClickListener(this);
        stateText = view.findViewById(R.id.text_ok);
        stateText.setOnClickListener(this);

        // 更新状态
        if (stateText != null) {
            // State 1 shows the sign_repair label; every other value shows docking_completed.
            stateText.setText(state == 1 ? R.string.sign_repair : R.string.docking_completed);
        }

        // 删除
        view.findViewById(R.id.text_delete).setOnClickListener(this);
        view.findViewById(R.id.text_cancel).setOnClickListener(this);
        dialog.setContentView(view);
        return dialog;
    }
}
