/*
 * Builds the article-type filter entry: a FilterItem holding one PopupFilterAdapter whose data
 * callback is an ArticleTypeDataProvider. The new item is stored in the inherited filterItem field
 * before it is returned. The provider receives this builder, which is how it reaches the builder's
 * state.
 */
package com.quavabex.view.filterview.warehouseItem;

import android.content.Context;

import com.belsanix.libcommon.view.filterview.core.BaseBuilder;
import com.quavabex.bean.warehouse.ArticleTypeBean;

import androidx.lifecycle.LifecycleOwner;

import app.filter.popup.FilterItem;
import app.filter.popup.PopupFilterAdapter;
import app.filter.warehouse.ArticleTypeDataProvider;

import java.util.List;

public class ArticleTypeBuilder extends BaseBuilder {

    public List<ArticleTypeBean> articleTypes;

    public ArticleTypeBuilder(Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }

    @Override
    public FilterItem buildFilterItem() {
        // Both constructor arguments are the same label string.
        filterItem = new FilterItem("物品类型", "物品类型");
        PopupFilterAdapter adapter = new PopupFilterAdapter(context);
        filterItem.addChild(adapter);
        adapter.callback = new ArticleTypeDataProvider(this);
        return filterItem;
    }
}
