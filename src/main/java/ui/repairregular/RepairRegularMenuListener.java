/*
 * Handles the details screen's more menu: it opens a MaintenanceStateDialog set up from the
 * activity's current dataBean and reacts to the dialog button that was pressed. Edit opens the
 * task edit screen with the bean. The state button completes or cancels the group through ApiImpl,
 * depending on its state. Delete asks for confirmation and then removes the record through the
 * view model. After a successful complete or cancel, an observer reloads the details and sets
 * RESULT_OK. After a successful delete, ReturnResultCallback finishes the screen.
 */
package ui.repairregular;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.quavabex.R;
import com.quavabex.ui.repair.newedit.RepairTaskNewEditActivity;
import com.quavabex.ui.repair.regular.RepairRegularDetailsActivity;

import app.api.ApiImpl;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class RepairRegularMenuListener implements Toolbar.OnMenuItemClickListener {
    public final RepairRegularDetailsActivity activity;

    public RepairRegularMenuListener(RepairRegularDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the more item is handled, and it is reported as handled even when dataBean is null
        // and no dialog appears.
        if (item.getItemId() == R.id.menu_more) {
            if (activity.dataBean != null) {
                // The state is captured once here, so the dialog's label and the action chosen on
                // tap both use the value from menu time, even if dataBean is reloaded later.
                int state = activity.dataBean.getMaintenanceState();
                MaintenanceStateDialog dialog = new MaintenanceStateDialog();
                dialog.state = state;
                if (dialog.stateText != null) {
                    dialog.stateText.setText(state == 1 ? R.string.sign_repair : R.string.docking_completed);
                }

                dialog.clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Buttons are told apart by view id; the dialog dismisses itself after
                        // this runs, whichever button was pressed.
                        switch (v.getId()) {
                            case R.id.text_cancel:
                                // 仅关闭对话框
                                break;
                            case R.id.text_edit: {
                                // 编辑
                                Intent intent = new Intent(activity, RepairTaskNewEditActivity.class);
                                intent.putExtra("data", activity.dataBean);
                                // Started for a result with request code 0, so the edit outcome
                                // comes back to this details activity.
                                activity.startActivityForResult(intent, 0);
                                break;
                            }
                            case R.id.text_ok: {
                                // State 1 completes the group and state 3 cancels it; for any
                                // other state this button only closes the dialog.
                                if (state == 1) {
                                    RegularViewModel viewModel = activity.viewModel;
                                    long recordId = activity.recordId;
                                    // The LiveData is created lazily and kept on the view model,
                                    // so CompleteCallback has somewhere to write and later taps
                                    // reuse it.
                                    if (viewModel.completeLiveData == null) {
                                        viewModel.completeLiveData = new MutableLiveData<>();
                                    }

                                    ApiImpl instance = ApiImpl.getInstance();
                                    // The request is sent before the observer is attached;
                                    // LiveData still delivers a value set in between once the
                                    // observer becomes active.
                                    instance.subscribe(instance.getApiService().completeMaintenanceGroup(recordId), new CompleteCallback(viewModel));

                                    viewModel.completeLiveData.observe(activity, new Observer<Object>() {
                                        @Override
                                        public void onChanged(Object result) {
                                            // A null value means the request failed, so the screen
                                            // is left unchanged.
                                            if (result != null) {
                                                RepairRegularDetailsActivity.reloadDetail(activity);
                                                // RESULT_OK tells the opening screen that the group
                                                // changed, while the details screen stays open.
                                                activity.setResult(Activity.RESULT_OK);
                                            }
                                        }
                                    });
                                } else if (state == 3) {
                                    RegularViewModel viewModel = activity.viewModel;
                                    long recordId = activity.recordId;
                                    // Created lazily for the same reason as completeLiveData, so
                                    // CancelCallback has a target.
                                    if (viewModel.cancelLiveData == null) {
                                        viewModel.cancelLiveData = new MutableLiveData<>();
                                    }

                                    ApiImpl instance = ApiImpl.getInstance();
                                    instance.subscribe(instance.getApiService().cancelMaintenanceGroup(recordId), new CancelCallback(viewModel)
                                    );

                                    viewModel.cancelLiveData.observe(activity, new Observer<Object>() {
                                        @Override
                                        public void onChanged(Object result) {
                                            if (result != null) {
                                                RepairRegularDetailsActivity.reloadDetail(activity);
                                                activity.setResult(Activity.RESULT_OK);
                                            }
                                        }
                                    });
                                }

                                break;
                            }
                            case R.id.text_delete:
                                // 删除
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                                // Removal happens only from the positive button; the negative
                                // button has no listener and only closes the alert.
                                builder.setMessage(R.string.delete_tip);
                                String confirmText = activity.getResources().getString(R.string.delete_confirm);
                                DialogInterface.OnClickListener positiveListener = (dialogInterface, which) -> {
                                    // removeRecord returns the view model's shared delete
                                    // LiveData, and ReturnResultCallback closes the details with
                                    // RESULT_OK once a non-null result arrives.
                                    MutableLiveData<Object> removeRecord = activity.viewModel.removeRecord(activity.recordId);
                                    removeRecord.observe(activity, new ReturnResultCallback(RepairRegularMenuListener.this));
                                };
                                builder.setPositiveButton(confirmText, positiveListener);
                                String cancel = activity.getResources().getString(R.string.cancel);
                                builder.setNegativeButton(cancel, null);
                                builder.create().show();
                                break;
                        }
                    }
                };

                dialog.show(activity.getSupportFragmentManager(), "regularedit");
            }
        } else {
            // Any other item is reported as not handled.
            return false;
        }
        return true;

    }

}
