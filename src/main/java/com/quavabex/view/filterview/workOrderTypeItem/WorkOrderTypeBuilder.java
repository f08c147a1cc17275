/*
 * Supplies a work-order type filter entry whose options are fetched over the network once and then
 * kept in memory. On each popup data request, getData empties the subscription container. It then
 * either replays the cached workOrderTypes list, or subscribes to the type request and caches the
 * result before handing it to the filter item. The cache is a public field, so a non-null result
 * is reused until something sets that field back to null.
 */
package com.quavabex.view.filterview.workOrderTypeItem;

import android.content.Context;

import com.belsanix.libcommon.view.filterview.core.BaseBuilder;
import com.quavabex.bean.net.CommonResult;
import com.quavabex.bean.workorder.WorkOrderTypeBean;

import app.filter.popup.FilterItem;
import app.filter.popup.PopupFilterAdapter;

import app.common.callback.Callback;
import app.api.ApiImpl;

import androidx.lifecycle.LifecycleOwner;
import app.common.util.LogUtil;

import java.util.List;

public class WorkOrderTypeBuilder extends BaseBuilder {

    public List<WorkOrderTypeBean> workOrderTypes;

    public WorkOrderTypeBuilder(Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }

    public FilterItem buildFilterItem() {
        filterItem = new FilterItem("全部类型", "全部类型");
        PopupFilterAdapter popupFilterAdapter = new PopupFilterAdapter(context);
        filterItem.addChild(popupFilterAdapter);
        popupFilterAdapter.callback = new PopupFilterAdapter.PopupCallback() {
            @Override

            public void getData() {
                // Emptied before anything is added, so the container holds at most the
                // subscription made below.
                disposables.clear();
                if (workOrderTypes != null) {
                    filterItem.onDataPulled(0, workOrderTypes);
                } else {
                    // 工单类型
                    ApiImpl api = ApiImpl.getInstance();
                    disposables.add(api.subscribe(api.getApiService().getWorkOrderTypes(), new Callback() {
                        @Override
                        public void onFinish(Object data) {
                            CommonResult<List<WorkOrderTypeBean>> commonResult = (CommonResult<List<WorkOrderTypeBean>>) data;
                            LogUtil.v("WorkOrderTypeBuilder", commonResult.toString());
                            // If the response carries null data, the cache stays null and the next
                            // getData call sends the request again instead of replaying.
                            workOrderTypes = commonResult.getData();
                            filterItem.onDataPulled(0, workOrderTypes);
                        }

                        @Override
                        public void onError(int errcode) {
                        }
                    }));
                }
            }

            @Override
            public void onItemSelected(int position) {

            }
        };
        return filterItem;
    }


}
