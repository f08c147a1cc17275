/*
 * Shows one maintenance order in two tabs, history and details, and drives its state changes from
 * a bottom bar of three buttons. The order detail is fetched again on each resume, on a sticky
 * String id posted through EventBus, and through the static refresh. Each successful fetch is
 * pushed into both fragments and sets the button labels, visibility and enabled state from the
 * maintenance state. onClick branches on that same stored state: it either opens
 * RepairDeleteFeedbackActivity with an id and a type, or sends a request whose callback receives
 * this activity. The id survives recreation through saved state, and a change of state between two
 * loads sets the activity result.
 */
package com.quavabex.ui.repair.details;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.common.callback.Callback;
import app.api.ApiImpl;
import app.databinding2.TabbedPagerBinding;
import app.repair.details.RepairDetailsBackListener;
import app.repair.details.RepairDetailsPagerAdapter;
import app.repair.details.RepairDetailsRefreshCallbackFour;
import app.repair.details.RepairDetailsRefreshCallbackOne;
import app.repair.details.RepairDetailsRefreshCallbackThree;
import app.repair.details.RepairDetailsRefreshCallbackTwo;
import app.repair.details.RepairDetailsTabConfigurator;
import app.repair.details.RepairHistoryFragment;
import app.repair.details.RepairInfoFragment;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import com.quavabex.bean.DeviceMaintenanceVOBean;
import com.quavabex.ui.repair.deleteFeedback.RepairDeleteFeedbackActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * An id of 0 means no order, and loadData then sends nothing.
     */
    public long maintenanceId;
    public TabbedPagerBinding binding;
    public com.google.android.material.tabs.TabLayoutMediator tabLayoutMediator;
    /**
     * Holds the history page and then the info page, in the same order as the tab titles record
     * and order_details; it is filled before the adapter is built.
     */
    public final List<Fragment> pages = new ArrayList<>();
    public RepairHistoryFragment historyFragment;
    public RepairInfoFragment infoFragment;
    public Button buttonOne;
    public Button buttonTwo;
    public Button buttonThree;
    /**
     * Null until the first successful load; onClick reads its state to choose an action.
     */
    public DeviceMaintenanceVOBean.DataBean dataBean;

    // 初始状态
    public int lastState = -1;


    /**
     * Lets code outside this instance, such as the request callbacks that receive it, start a
     * reload.
     */
    public static void refresh(RepairDetailsActivity test) {
        test.loadData();
    }

    /**
     * Because the event is sticky, an id posted before this activity registers is still delivered
     * during register in onCreate, on the main thread. Any posted String replaces the current id
     * and triggers a load.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void idEvent(String id) {
        maintenanceId = Long.valueOf(id);
        loadData();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        maintenanceId = getIntent().getLongExtra("id", 0);
        // After recreation the saved id wins over the Intent extra, so an id received through the
        // event is kept.
        if (savedInstanceState != null) {
            maintenanceId = savedInstanceState.getLong("id", maintenanceId);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repair_details);

        binding.toolbar.setNavigationOnClickListener(new RepairDetailsBackListener(this));

        historyFragment = new RepairHistoryFragment();
        infoFragment = new RepairInfoFragment();
        // After a recreation the pager shows the pages it restored, so those are the ones to fill.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RepairHistoryFragment) {
                historyFragment = (RepairHistoryFragment) fragment;
            } else if (fragment instanceof RepairInfoFragment) {
                infoFragment = (RepairInfoFragment) fragment;
            }
        }

        pages.add(historyFragment);
        pages.add(infoFragment);

        RepairDetailsPagerAdapter adapter = new RepairDetailsPagerAdapter(this, getSupportFragmentManager(), getLifecycle());
        binding.pager.setAdapter(adapter);

        tabLayoutMediator = new com.google.android.material.tabs.TabLayoutMediator(binding.tabLayout, binding.pager, true, new RepairDetailsTabConfigurator(this, new int[]{R.string.record, R.string.order_details}));
        tabLayoutMediator.attach();

        buttonOne = findViewById(R.id.btn_one);
        buttonTwo = findViewById(R.id.btn_two);
        buttonThree = findViewById(R.id.btn_three);
        buttonOne.setOnClickListener(this);
        buttonTwo.setOnClickListener(this);
        buttonThree.setOnClickListener(this);
        // The whole button bar stays hidden until a load decides whether the order can still be
        // acted on.
        findViewById(R.id.tab_cancel).setVisibility(View.GONE);

        // Registration comes last because a pending sticky id is delivered during this call and
        // starts a load whose result updates the fragments and buttons set up above.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_one) {
            // The action depends on the state last loaded into dataBean. The labels set in
            // loadData follow these same branches. In state 3 this button reads "accept" (confirm
            // with a cost); in other states it reads "cancel order".
            switch (dataBean.getMaintenanceState()) {
                case 3:
                    Intent intent3 = new Intent(this, RepairDeleteFeedbackActivity.class);
                    intent3.putExtra("id", this.maintenanceId);
                    intent3.putExtra("type", 2);
                    startActivity(intent3);
                    break;
                // States 1, 2 and 4 open the screen with type 0, although in state 2 loadData
                // disables this button; state 5 and other values do nothing.
                case 2:
                case 1:
                case 4:
                    Intent intent = new Intent(this, RepairDeleteFeedbackActivity.class);
                    intent.putExtra("id", this.maintenanceId);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                    break;
            }
        } else if (i == R.id.btn_two) {
            // This button is visible only in state 2. The positive button sends the pause request
            // and refreshes through its callback; the negative button has no listener, so it only
            // closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.suspended_repair_order_or_not);
            String string = getResources().getString(R.string.ok);
            DialogInterface.OnClickListener listener = (dialogInterface, i1) -> ApiImpl.getInstance().pauseMaintenance(this.maintenanceId, new RepairDetailsRefreshCallbackOne(this));
            builder.setPositiveButton(string, listener);
            String string2 = getResources().getString(R.string.cancel);
            builder.setNegativeButton(string2, null);
            builder.create().show();
        } else if (i == R.id.btn_three) {
            // In state 2 this is "assessment", which opens the feedback screen with type 1.
            // In states 1, 3 and 4 the matching request (start, over, restart) is sent directly,
            // and its callback refreshes the screen.
            switch (dataBean.getMaintenanceState()) {
                case 2:
                    Intent intent2 = new Intent(this, RepairDeleteFeedbackActivity.class);
                    intent2.putExtra("id", this.maintenanceId);
                    intent2.putExtra("type", 1);
                    startActivity(intent2);
                    break;
                case 1: {
                    ApiImpl api = ApiImpl.getInstance();
                    api.subscribe(api.getApiService().assessMaintenance(this.maintenanceId), new RepairDetailsRefreshCallbackTwo(this));
                    break;
                }
                case 3: {
                    ApiImpl api = ApiImpl.getInstance();
                    api.subscribe(api.getApiService().finishMaintenance(this.maintenanceId), new RepairDetailsRefreshCallbackThree(this));
                    break;
                }
                case 4: {
                    ApiImpl api = ApiImpl.getInstance();
                    api.subscribe(api.getApiService().convertMaintenanceFeedback(this.maintenanceId), new RepairDetailsRefreshCallbackFour(this));
                    break;
                }
            }
        }
    }

    public final void loadData() {
        // Skips the request while no order id is known, for example when the Intent carried none
        // and no event has arrived.
        if (0L == this.maintenanceId) {
            return;
        }
        final ApiImpl instance = ApiImpl.getInstance();
        instance.subscribe(instance.getApiService().getMaintenanceDetail(this.maintenanceId), new Callback() {
            @Override
            public void onFinish(final Object data) {
                DeviceMaintenanceVOBean.OneDataBean oneDataBean = (DeviceMaintenanceVOBean.OneDataBean) data;
                // A null response returns early, keeping the previous bean, labels and lastState.
                if (oneDataBean == null) {
                    return;
                }
                RepairDetailsActivity.this.dataBean = oneDataBean.getData();
                // The first load only records the state. A later load with a different state, e.g.
                // 1 then 2, sets result -1 (RESULT_OK) for the caller.
                if (lastState != -1 && lastState != RepairDetailsActivity.this.dataBean.getMaintenanceState()) {
                    RepairDetailsActivity.this.setResult(-1);
                }
                lastState = RepairDetailsActivity.this.dataBean.getMaintenanceState();
                historyFragment.dataBean = RepairDetailsActivity.this.dataBean;
                // Each fragment keeps the bean, but its binding is updated at once only if the
                // fragment has already created its views.
                if (historyFragment.binding != null) {
                    historyFragment.binding.setMaintenance(RepairDetailsActivity.this.dataBean);
                }
                infoFragment.dataBean = RepairDetailsActivity.this.dataBean;
                if (infoFragment.binding != null) {
                    infoFragment.binding.setData(RepairDetailsActivity.this.dataBean);
                }
                DeviceMaintenanceVOBean.DataBean result = RepairDetailsActivity.this.dataBean;
                // An order whose cancel flag is 1 shows no buttons. Otherwise the bar is shown
                // with divider and second button hidden, and each state then adjusts it.
                if (result != null && result.getCancel() != 1) {
                    RepairDetailsActivity.this.findViewById(R.id.tab_cancel).setVisibility(View.VISIBLE);
                    RepairDetailsActivity.this.findViewById(R.id.view_divider).setVisibility(View.GONE);
                    RepairDetailsActivity.this.buttonTwo.setVisibility(View.GONE);
                    switch (RepairDetailsActivity.this.dataBean.getMaintenanceState()) {
                        case 1:
                            RepairDetailsActivity.this.buttonOne.setEnabled(true);
                            RepairDetailsActivity.this.buttonOne.setText(R.string.cancel_order);
                            RepairDetailsActivity.this.buttonThree.setText(R.string.start_repair);
                            break;
                        // Only state 2 shows the pause button with its divider, and it disables
                        // the cancel button.
                        case 2:
                            RepairDetailsActivity.this.findViewById(R.id.view_divider).setVisibility(View.VISIBLE);
                            RepairDetailsActivity.this.buttonTwo.setVisibility(View.VISIBLE);
                            RepairDetailsActivity.this.buttonOne.setEnabled(false);
                            RepairDetailsActivity.this.buttonOne.setText(R.string.cancel_order);
                            RepairDetailsActivity.this.buttonThree.setText(R.string.assessment);
                            break;
                        case 3:
                            RepairDetailsActivity.this.buttonOne.setEnabled(true);
                            RepairDetailsActivity.this.buttonOne.setText(R.string.accpet_pass);
                            RepairDetailsActivity.this.buttonThree.setText(R.string.finish);
                            break;
                        // State 5 hides the bar again, so no action is offered.
                        case 5:
                            RepairDetailsActivity.this.findViewById(R.id.tab_cancel).setVisibility(View.GONE);
                            break;
                        // Covers state 4 and any state not listed above; the third button then
                        // reads restart.
                        default:
                            RepairDetailsActivity.this.buttonOne.setEnabled(true);
                            RepairDetailsActivity.this.buttonOne.setText(R.string.cancel_order);
                            RepairDetailsActivity.this.buttonThree.setText(R.string.restart_repair);
                            break;
                    }
                } else {
                    RepairDetailsActivity.this.findViewById(R.id.tab_cancel).setVisibility(View.GONE);
                }
            }

            // Errors are ignored, so the screen keeps whatever it showed before.
            @Override
            public void onError(final int code) {
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("id", maintenanceId);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading here means that returning from the feedback screen shows the order's new
        // state.
        loadData();
    }

    @Override
    public void onDestroy() {
        // Detaching the mediator releases its listeners on the tab layout and pager.
        this.tabLayoutMediator.detach();

        EventBus eventBus = EventBus.getDefault();
        // 清除所有粘性事件
        eventBus.removeAllStickyEvents();
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }
}
