/*
 * Describes an article category and exposes it as an option for a filter popup through the
 * FilterOption methods. The int id becomes the option's id text and the name becomes its label.
 * getSelectedValue wraps that same pair as the single result of picking this option, and no option
 * names a parent.
 */
package com.quavabex.bean.warehouse;

import app.filter.popup.FilterOption;
import app.filter.popup.SelectResult;

import java.util.ArrayList;
import java.util.Date;

public class ArticleTypeBean implements FilterOption {
    /**
     * 类编号
     */
    public int articleTypeId;
    /**
     * 类名
     */
    public String articleTypeName;
    /**
     * 最新编辑时间
     */
    public Date updatedTime;
    /**
     * 创建时间
     */
    public Date createTime;
    /**
     * 备注
     */
    public String description;

    public int getArticleTypeId() {
        return articleTypeId;
    }

    public String getArticleTypeName() {
        return articleTypeName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String getParentId() {
        // Returns null for every instance, so no category names a parent option.
        return null;
    }

    @Override
    public String getFilterItemId() {
        // Converts the int id to decimal text, for example 7 becomes "7"; an unset id gives "0"
        // because the int field defaults to zero.
        return String.valueOf(articleTypeId);
    }

    @Override
    public String getFilterItemDisplayName() {
        return articleTypeName;
    }

    @Override
    public ArrayList<SelectResult> getSelectedValue() {
        // A new one-element list is built on each call, so callers may change the returned list
        // without affecting the bean or later calls.
        ArrayList<SelectResult> selectResults = new ArrayList<>();
        selectResults.add(new SelectResult(String.valueOf(articleTypeId), articleTypeName));
        return selectResults;
    }

    public Date getUpdatedTime() {
        return updatedTime;
    }

    public void setArticleTypeId(int articleTypeId) {
        this.articleTypeId = articleTypeId;
    }

    public void setArticleTypeName(String articleTypeName) {
        this.articleTypeName = articleTypeName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUpdatedTime(Date updatedTime) {
        this.updatedTime = updatedTime;
    }
}
