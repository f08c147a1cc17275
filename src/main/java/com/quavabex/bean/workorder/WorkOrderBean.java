/*
 * Models a work order for both display and submission. As a BaseObservable, six name fields have
 * @Bindable getters, and their setters notify observers so bound layouts see changes. getFields
 * and getRequestBody copy the same ten submittable fields into a string map or a JSON request
 * body, skipping nulls. getUsedTimeString derives elapsed time from createdDate and endTime.
 * toString gives a readable dump with createdDate formatted.
 */
package com.quavabex.bean.workorder;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.alibaba.fastjson.JSONObject;

import app.util.DateFormatUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 工单表
 */
public class WorkOrderBean extends BaseObservable implements Serializable {

    /**
     * Used only by toString to render createdDate, while the other Date fields there print through
     * Date's own toString. Each work order carries its own formatter because this is an instance
     * field.
     */
    public SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    //工单id
    public String id;
    //小区id
    public String villageId;
    //小区名称
    public String villageName;
    //公司id
    public String coId;
    //创建人id
    public String createdBy;
    //创建人名称
    public String createdName;
    //工单标题
    public String orderTitle;
    //工单摘要
    public String orderSummary;
    //工单处理类型
    public String processType;

    /**
     * processTypeName and priorityName hold readable labels next to their codes processType and
     * priority; getFields and getRequestBody send only the codes.
     */
    public String processTypeName;
    //工单位置id
    public String positionID;
    //工单状态
    public Integer state;

    /**
     * Defaults to the empty string, so getStateName returns "" rather than null until a name is
     * set, while state itself starts as null.
     */
    public String stateName = "";
    //工单优先级
    public String priority;

    public String priorityName;
    //员工id
    public String employeeId;
    //员工姓名
    public String employeeName;
    //创建时间
    public Date createdDate;
    //修改人id
    public String modifiedBy;
    //修改人名称
    public String modifiedName;
    //修改时间
    public Date modifiedDate;
    //完成时间
    public Date endTime;
    //使用时间
    public String useTime;
    //预期完成时间
    public Date expectedCompletionTime;
    //排期名称
    public String scheduleName;
    //工单编号
    public String number;
    //公司名称
    public String coName;

    public String getCoId() {
        return coId;
    }

    @Bindable
    public String getCoName() {
        return coName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    @Bindable
    public String getCreatedName() {
        return createdName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    @Bindable
    public String getEmployeeName() {
        return employeeName;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Date getExpectedCompletionTime() {
        return expectedCompletionTime;
    }

    /**
     * Adds each of the ten fields only when it is non-null, so the map never holds null values and
     * an unset field is left out rather than sent empty. For example, with only orderTitle "Leak"
     * and coId "3" set, the map holds exactly orderTitle=Leak and coId=3. The key set and null
     * rule match getRequestBody, but the two are written as separate copies.
     */
    public Map<String, String> getFields() {
        Map<String, String> map = new HashMap<>();
        if (orderTitle != null) {
            map.put("orderTitle", orderTitle);
        }
        if (processType != null) {
            map.put("processType", processType);
        }
        if (villageId != null) {
            map.put("villageId", villageId);
        }
        if (coId != null) {
            map.put("coId", coId);
        }
        if (positionID != null) {
            map.put("positionID", positionID);
        }
        if (orderSummary != null) {
            map.put("orderSummary", orderSummary);
        }
        if (priority != null) {
            map.put("priority", priority);
        }
        if (employeeId != null) {
            map.put("employeeId", employeeId);
        }
        if (useTime != null) {
            map.put("useTime", useTime);
        }
        if (createdBy != null) {
            map.put("createdBy", createdBy);
        }
        return map;
    }

    public String getId() {
        return id;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public String getModifiedName() {
        return modifiedName;
    }

    public String getNumber() {
        return number;
    }

    public String getOrderSummary() {
        return orderSummary;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public String getPositionID() {
        return positionID;
    }

    public String getPriority() {
        return priority;
    }

    @Bindable
    public String getPriorityName() {
        return priorityName;
    }

    public String getProcessType() {
        return processType;
    }

    @Bindable
    public String getProcessTypeName() {
        return processTypeName;
    }

    public RequestBody getRequestBody() {
        // Applies the same ten fields and the same skip-on-null rule as getFields, but collects
        // them in a fastjson JSONObject that is then serialized to JSON text.
        JSONObject jsonObject = new JSONObject();
        if (orderTitle != null) {
            jsonObject.put("orderTitle", orderTitle);
        }
        if (processType != null) {
            jsonObject.put("processType", processType);
        }
        if (villageId != null) {
            jsonObject.put("villageId", villageId);
        }
        if (coId != null) {
            jsonObject.put("coId", coId);
        }
        if (positionID != null) {
            jsonObject.put("positionID", positionID);
        }
        if (orderSummary != null) {
            jsonObject.put("orderSummary", orderSummary);
        }
        if (priority != null) {
            jsonObject.put("priority", priority);
        }
        if (employeeId != null) {
            jsonObject.put("employeeId", employeeId);
        }
        if (useTime != null) {
            jsonObject.put("useTime", useTime);
        }
        if (createdBy != null) {
            jsonObject.put("createdBy", createdBy);
        }

        // Wraps the JSON text as an OkHttp body of type application/json with UTF-8 charset; if
        // every field is null, the body is just {}.
        return RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public Integer getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getUseTime() {
        return useTime;
    }

    /**
     * Returns "" when createdDate is null. With an endTime it formats the span from creation to
     * completion. Without one it measures up to the current moment, so the text for an unfinished
     * order changes on each call. The useTime field is separate and is not read here.
     */
    public String getUsedTimeString() {
        if (getCreatedDate() == null) return "";
        if (getEndTime() != null) {
            return DateFormatUtils.formatDuration(getCreatedDate(), getEndTime());
        } else {
            return DateFormatUtils.formatDuration(getCreatedDate(), new Date());
        }
    }

    public String getVillageId() {
        return villageId;
    }

    @Bindable
    public String getVillageName() {
        return villageName;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public void setCoName(String coName) {
        this.coName = coName;
        // Every registered property callback is called with this int property id; the id is fixed
        // per setter and is not derived from the field here.
        notifyPropertyChanged(1);
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedName(String createdName) {
        this.createdName = createdName;
        notifyPropertyChanged(2);
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
        notifyPropertyChanged(5);
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setExpectedCompletionTime(Date expectedCompletionTime) {
        this.expectedCompletionTime = expectedCompletionTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setModifiedName(String modifiedName) {
        this.modifiedName = modifiedName;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrderSummary(String orderSummary) {
        this.orderSummary = orderSummary;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setPositionID(String positionID) {
        this.positionID = positionID;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
        notifyPropertyChanged(19);
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public void setProcessTypeName(String processTypeName) {
        this.processTypeName = processTypeName;
        notifyPropertyChanged(20);
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    /**
     * Setting state does not update stateName; the two stay in step only if the caller sets both.
     */
    public void setState(Integer state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    /**
     * useTime is stored text that getFields and getRequestBody send; it is never refreshed from
     * getUsedTimeString.
     */
    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
        notifyPropertyChanged(28);
    }

    @Override
    public String toString() {
        // Lists most fields for logging, but villageName, coName and the formatter are left out.
        // createdDate goes through the yyyy/MM/dd HH:mm:ss pattern, or prints as null when unset,
        // while the other dates use Date.toString.
        return "WorkOrderBean{" +
                "id='" + id + '\'' +
                ", villageId='" + villageId + '\'' +
                ", coId='" + coId + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", createdName='" + createdName + '\'' +
                ", orderTitle='" + orderTitle + '\'' +
                ", orderSummary='" + orderSummary + '\'' +
                ", processType='" + processType + '\'' +
                ", processTypeName='" + processTypeName + '\'' +
                ", positionID='" + positionID + '\'' +
                ", state=" + state +
                ", stateName='" + stateName + '\'' +
                ", priority='" + priority + '\'' +
                ", priorityName='" + priorityName + '\'' +
                ", employeeId='" + employeeId + '\'' +
                ", employeeName='" + employeeName + '\'' +
                ", createdDate=" + (createdDate == null ? null : simpleDateFormat.format(createdDate)) +
                ", modifiedBy='" + modifiedBy + '\'' +
                ", modifiedName='" + modifiedName + '\'' +
                ", modifiedDate=" + modifiedDate +
                ", endTime=" + endTime +
                ", useTime='" + useTime + '\'' +
                ", expectedCompletionTime=" + expectedCompletionTime +
                ", scheduleName='" + scheduleName + '\'' +
                ", number='" + number + '\'' +
                '}';
    }
}
