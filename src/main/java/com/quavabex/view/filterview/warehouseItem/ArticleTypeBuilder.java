package com.quavabex.view.filterview.warehouseItem;

import android.content.Context;

import com.belsanix.libcommon.view.filterview.core.BaseBuilder;
import com.quavabex.bean.warehouse.ArticleTypeBean;

import j.p.k_2;

import java.util.List;

/**
 * Filter builder that adds an article type list to BaseBuilder.
 */
public class ArticleTypeBuilder extends BaseBuilder {

    public List<ArticleTypeBean> articleTypes;

    public ArticleTypeBuilder(Context context, k_2 lifecycleOwner) {
        super(context, lifecycleOwner);
    }
}
