/*
 * Holds one entry of a work order's history: who commented, edited, applied, accepted or created,
 * each with its time, plus the comment content. Two flags mark whether the entry is the top or
 * bottom of its group. Nothing here sets the flags from the other fields; they default to false
 * and change only through setTop, setBottom or direct assignment. The object is Serializable with
 * a fixed serialVersionUID, and toString prints the record fields but not the flags.
 */
package com.quavabex.bean.workorder;

import java.io.Serializable;
import java.util.Date;

/**
 * @description: 工单记录信息
 */
public class WorkOrderDetailRecordItem implements Serializable {

    /**
     * 评论人
     */
    public String commentUser;

    /**
     * 评论时间
     */
    public Date commentTime;

    /**
     * 评论内容
     */
    public String content;

    /**
     * 修改人
     */
    public String editor;

    /**
     * 修改时间
     */
    public Date editTime;

    /**
     * 申请人
     */
    public String applicant;

    /**
     * 申请时间
     */
    public Date applicationTime;

    /**
     * 验收人
     */
    public String acceptor;

    /**
     * 验收时间
     */
    public Date acceptanceTime;

    /**
     * 创建人
     */
    public String createdBy;

    /**
     * 创建时间
     */
    public Date createdDate;

    //是否任务组顶部
    public boolean isTop = false;

    //是否任务组底部
    public boolean isBottom = false;

    public Date getAcceptanceTime() {
        return acceptanceTime;
    }

    public String getAcceptor() {
        return acceptor;
    }

    public String getApplicant() {
        return applicant;
    }

    public Date getApplicationTime() {
        return applicationTime;
    }

    public Date getCommentTime() {
        return commentTime;
    }

    public String getCommentUser() {
        return commentUser;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public Date getEditTime() {
        return editTime;
    }

    public String getEditor() {
        return editor;
    }

    /**
     * The getter uses the JavaBean is-prefix for a boolean, so the property is named bottom,
     * matching setBottom.
     */
    public boolean isBottom() {
        return isBottom;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setAcceptanceTime(Date acceptanceTime) {
        this.acceptanceTime = acceptanceTime;
    }

    public void setAcceptor(String acceptor) {
        this.acceptor = acceptor;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setApplicationTime(Date applicationTime) {
        this.applicationTime = applicationTime;
    }

    /**
     * Assigns the isBottom field directly and touches nothing else, so an entry can be both top
     * and bottom, as a group of one would be.
     */
    public void setBottom(boolean bottom) {
        isBottom = bottom;
    }

    public void setCommentTime(Date commentTime) {
        this.commentTime = commentTime;
    }

    public void setCommentUser(String commentUser) {
        this.commentUser = commentUser;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setEditTime(Date editTime) {
        this.editTime = editTime;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    /**
     * Fixed at 1, so serialized entries stay readable after compatible changes to the class as
     * long as this value is left alone; changing it makes older serialized entries fail to load.
     */
    public static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // Prints null for any unset person or time, and Dates use Date.toString, so the output
        // depends on the default time zone.
        return "WorkOrderDetailRecordItem{" +
                "commentUser='" + commentUser + '\'' +
                ", commentTime=" + commentTime +
                ", content='" + content + '\'' +
                ", editor='" + editor + '\'' +
                ", editTime=" + editTime +
                ", applicant='" + applicant + '\'' +
                ", applicationTime=" + applicationTime +
                ", acceptor='" + acceptor + '\'' +
                ", acceptanceTime=" + acceptanceTime +
                ", createdBy='" + createdBy + '\'' +
                ", createdDate=" + createdDate +
                '}';
    }
}
