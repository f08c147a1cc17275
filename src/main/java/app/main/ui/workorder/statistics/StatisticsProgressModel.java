/*
 * Each load method starts one request through ApiImpl and registers its disposable with
 * addDisposable from the base view model. CountCallback turns a single numeric string into one
 * counter, and GroupCallback parses a JSON array string and hands it to an anonymous step that
 * sums its counts. The four loads share no state besides their own counters, so they can run alone
 * or in any order.
 */
package app.main.ui.workorder.statistics;

import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.quavabex.bean.net.CommonResult;

import app.api.ApiImpl;
import app.common.base.BaseViewModel;
import app.common.callback.Callback;

/**
 * The five counters of the work order statistics page (ProgressStatisticsBinding reads them), each
 * filled by one of the four work order board ("工单看板") requests. The binding draws the first
 * ring as planValue out of efficiencyValue and the second as notCompletedValue out of
 * completedValue, so each ring's maximum is the number of orders:
 * loadCountData - GET order/orderCount, all work orders, into efficiencyValue;
 * loadRateData - GET order/completeCount, the completed ones, into planValue (ring: 完成率);
 * loadProgressData - GET order/findByStateCount, a JSON array [{state, stateName, count}], into
 * completedValue (the orders of all states) and notCompletedValue (those in any state but 3,
 * 已完成; ring: 未完成率);
 * loadTrendData - GET order/findByCountOrder, a JSON array [{processType, processTypeName, count}],
 * into expendValue (the orders counted over all work order types).
 * A failed request leaves its counters as they were.
 */
public class StatisticsProgressModel extends BaseViewModel {
    /** State code of a completed work order (执行中 1, 审核中 2, 已完成 3). */
    private static final int STATE_COMPLETED = 3;

    public ObservableInt planValue = new ObservableInt();
    public ObservableInt expendValue = new ObservableInt();
    public ObservableInt completedValue = new ObservableInt();
    public ObservableInt notCompletedValue = new ObservableInt();
    public ObservableInt efficiencyValue = new ObservableInt();

    public void loadCountData() {
        ApiImpl api = ApiImpl.getInstance();
        // Calling this again while a request is pending starts a second one, and whichever
        // response arrives last sets the counter.
        addDisposable(api.subscribe(api.getApiService().getOrderCount(), new CountCallback(efficiencyValue)));
    }

    public void loadRateData() {
        ApiImpl api = ApiImpl.getInstance();
        addDisposable(api.subscribe(api.getApiService().getCompleteCount(), new CountCallback(planValue)));
    }

    public void loadProgressData() {
        ApiImpl api = ApiImpl.getInstance();
        addDisposable(api.subscribe(api.getApiService().getOrderStateCount(), new GroupCallback() {
            @Override
            void onGroups(JSONArray groups) {
                // Example: groups of state 1 count 4, state 2 count 2 and state 3 count 6 give
                // total 12 and completed 6, so notCompletedValue becomes 6 and completedValue 12;
                // an empty array sets both to 0.
                int total = 0;
                int completed = 0;
                for (int i = 0; i < groups.size(); i++) {
                    int count = groups.getJSONObject(i).getIntValue("count");
                    total += count;
                    if (groups.getJSONObject(i).getIntValue("state") == STATE_COMPLETED) {
                        completed += count;
                    }
                }
                notCompletedValue.set(total - completed);
                completedValue.set(total);
            }
        }));
    }

    public void loadTrendData() {
        ApiImpl api = ApiImpl.getInstance();
        addDisposable(api.subscribe(api.getApiService().getOrderCountByStatus(), new GroupCallback() {
            @Override
            void onGroups(JSONArray groups) {
                // Sums the count of every group whatever its type: counts 3, 5 and 0 set
                // expendValue to 8.
                int total = 0;
                for (int i = 0; i < groups.size(); i++) {
                    total += groups.getJSONObject(i).getIntValue("count");
                }
                expendValue.set(total);
            }
        }));
    }

    /** A count sent as a String (CommonResult<String>) into one counter. */
    static class CountCallback implements Callback<CommonResult<String>> {
        final ObservableInt target;

        CountCallback(ObservableInt target) {
            this.target = target;
        }

        @Override
        public void onFinish(CommonResult<String> result) {
            // A null result or null data leaves the counter as it was.
            if (result != null && result.getData() != null) {
                // trim() drops surrounding whitespace before parsing, so " 42\n" sets 42.
                target.set(Integer.parseInt(result.getData().trim()));
            }
        }

        @Override
        public void onError(int code) {
        }
    }

    /** Counts per group sent as a JSON array string. */
    abstract static class GroupCallback implements Callback<CommonResult<String>> {
        /**
         * Runs once for each response that has data, with the parsed array; the subclass writes
         * its counters from it.
         */
        abstract void onGroups(JSONArray groups);

        @Override
        public void onFinish(CommonResult<String> result) {
            if (result != null && result.getData() != null) {
                // fastjson parses the data string into a JSONArray of JSONObjects, which onGroups
                // reads by index.
                onGroups(JSON.parseArray(result.getData()));
            }
        }

        @Override
        public void onError(int code) {
        }
    }
}
