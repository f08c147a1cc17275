/*
 * Supplies a time filter entry with two fixed options for a popup filter bar. The constructor
 * fills the option list once. buildFilterItem creates the entry and attaches a popup adapter whose
 * data requests are all answered with that same in-memory list, so nothing is fetched and no
 * request state is kept.
 */
package com.quavabex.view.filterview.workOrderTimeItem;

import android.content.Context;

import com.belsanix.libcommon.view.filterview.core.BaseBuilder;
import com.quavabex.R;
import com.quavabex.bean.KeyValueBean;

import app.filter.popup.FilterItem;
import app.filter.popup.PopupFilterAdapter;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单模块搜索栏
 */
public class WorkOrderTimeBuilder extends BaseBuilder {
    public List<KeyValueBean> timeOptions;
    public FilterItem filterItem2;
    public WorkOrderTimeBuilder(Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
        // The options keep this insertion order, key "1" first and key "0" second.
        timeOptions = new ArrayList<>();
        timeOptions.add(new KeyValueBean("1", "本周"));
        timeOptions.add(new KeyValueBean("0", "本月"));

    }

    @Override
    public FilterItem buildFilterItem() {
        filterItem2 = new FilterItem(context.getResources().getString(R.string.title_time), context.getResources().getString(R.string.title_time));
        PopupFilterAdapter popupFilterAdapter = new PopupFilterAdapter(context);
        filterItem2.addChild(popupFilterAdapter);
        popupFilterAdapter.callback = new PopupFilterAdapter.PopupCallback() {
            @Override
            public void getData() {
                // Without a lifecycle owner the request is dropped and the popup receives no data.
                if (lifecycleOwner == null) {
                    return;
                }
                filterItem2.onDataPulled(0, timeOptions);
            }

            @Override
            public void onItemSelected(int position) {

            }
        };
        return filterItem2;
    }
}
