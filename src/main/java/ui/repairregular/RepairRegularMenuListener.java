package ui.repairregular;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;

import com.quavabex.R;
import com.quavabex.ui.repair.newedit.RepairTaskNewEditActivity;
import com.quavabex.ui.repair.regular.RepairRegularDetailsActivity;

import app.api.ApiImpl;

import j.p.p_2;
import j.p.q_2;

/**
 * The details "more" menu. It offers edit, state change and delete for the record currently
 * loaded.
 */
public class RepairRegularMenuListener implements Toolbar.OnMenuItemClickListener {
    public final RepairRegularDetailsActivity activity;

    public RepairRegularMenuListener(RepairRegularDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any other item returns false so other handlers can process it.
        if (item.getItemId() == R.id.menu_more) {
            // Until details have loaded, menu_more is still consumed (returns true), but nothing
            // is shown.
            if (activity.dataBean != null) {
                int state = activity.dataBean.getMaintenanceState();
                MaintenanceStateDialog dialog = new MaintenanceStateDialog();
                // The state is captured now. Later changes to dataBean do not reach this dialog or
                // its handler.
                dialog.state = state;
                if (dialog.stateText != null) {
                    dialog.stateText.setText(state == 1 ? R.string.sign_repair : R.string.docking_completed);
                }

                dialog.clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            // This id only closes the dialog, which the dialog's own onClick
                            // handles after this listener returns.
                            case 2131296860:
                                // 仅关闭对话框
                                break;
                            case 2131296931: {
                                // 编辑
                                Intent intent = new Intent(activity, RepairTaskNewEditActivity.class);
                                // The edit screen receives the whole current bean under "data".
                                // Request code 0 lets this activity receive its result.
                                intent.putExtra("data", activity.dataBean);
                                activity.startActivityForResult(intent, 0);
                                break;
                            }
                            case R.id.text_ok: {
                                // State 1 completes the group and state 3 cancels it. Any other
                                // state makes text_ok do nothing here.
                                if (state == 1) {
                                    RegularViewModel viewModel = activity.viewModel;
                                    long recordId = activity.recordId;
                                    // The LiveData must exist before subscribing, because
                                    // CompleteCallback writes straight to
                                    // viewModel.completeLiveData.
                                    if (viewModel.completeLiveData == null) {
                                        viewModel.completeLiveData = new p_2<>();
                                    }

                                    ApiImpl instance = ApiImpl.getInstance();
                                    instance.subscribe(instance.getApiService().completeMaintenanceGroup(recordId), new CompleteCallback(viewModel));

                                    // The callbacks turn errors into null, so only a non-null
                                    // result refreshes the screen and marks the result OK.
                                    viewModel.completeLiveData.f(activity, new q_2<Object>() {
                                        @Override
                                        public void a(Object result) {
                                            if (result != null) {
                                                RepairRegularDetailsActivity.refreshDetails(activity);
                                                activity.setResult(Activity.RESULT_OK);
                                            }
                                        }
                                    });
                                } else if (state == 3) {
                                    RegularViewModel viewModel = activity.viewModel;
                                    long recordId = activity.recordId;
                                    // Created before subscribing for the same reason:
                                    // CancelCallback writes straight to cancelLiveData.
                                    if (viewModel.cancelLiveData == null) {
                                        viewModel.cancelLiveData = new p_2<>();
                                    }

                                    ApiImpl instance = ApiImpl.getInstance();
                                    instance.subscribe(instance.getApiService().cancelMaintenanceGroup(recordId), new CancelCallback(viewModel)
                                    );

                                    // A null value means the cancel request failed. The screen is
                                    // then left unchanged and no result is set.
                                    viewModel.cancelLiveData.f(activity, new q_2<Object>() {
                                        @Override
                                        public void a(Object result) {
                                            if (result != null) {
                                                RepairRegularDetailsActivity.refreshDetails(activity);
                                                activity.setResult(Activity.RESULT_OK);
                                            }
                                        }
                                    });
                                }

                                break;
                            }
                            case 2131296885:
                                // 删除
                                j.b.a.f_2.a builder = new j.b.a.f_2.a(activity);
                                AlertController.AlertParams params = builder.a;

                                params.h = params.mContext.getText(R.string.delete_tip);
                                String confirmText = activity.getResources().getString(R.string.delete_confirm);
                                // Deletion runs only from the positive button of this
                                // confirmation. On success, ReturnResultCallback closes the
                                // screen.
                                DialogInterface.OnClickListener positiveListener = (dialogInterface, which) -> {
                                    p_2<Object> removeRecord = activity.viewModel.removeRecord(activity.recordId);
                                    removeRecord.f(activity, new ReturnResultCallback(RepairRegularMenuListener.this));
                                };
                                params.i = confirmText;
                                params.j = positiveListener;
                                String cancel = activity.getResources().getString(R.string.cancel);
                                params.k = cancel;
                                // With no listener, the cancel button only closes the prompt.
                                params.l = null;
                                builder.a().show();
                                break;
                        }
                    }
                };

                dialog.A0(activity.p(), "regularedit");
            }
        } else {
            return false;
        }
        return true;

    }

}
