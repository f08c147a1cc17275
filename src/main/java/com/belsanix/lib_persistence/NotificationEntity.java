/*
 * Defines a Room table row for one notification. It holds module, service and type numbers, text
 * fields, sender and receiver, a date-time string, and a read flag that NotificationDao sets and
 * counts. Room ignores the data field, so it exists only on the in-memory object and is null on
 * any entity loaded by a query. Fields are public with getters and setters, and equals and
 * hashCode compare every field, including data and the generated id.
 */
package com.belsanix.lib_persistence;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity
public class NotificationEntity {
    public static final long serialVersionUID = 1L;
    /**
     * Boxed Long, so a new entity can leave it null and SQLite assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    @ColumnInfo
    public Integer module;
    @ColumnInfo
    public Integer service;
    @ColumnInfo
    public String topic;
    @ColumnInfo
    public Integer type;
    @ColumnInfo
    public String flag;
    @ColumnInfo
    public String title;
    @ColumnInfo
    public String profile;
    @Ignore
    public Object data;
    @ColumnInfo
    public String from;
    @ColumnInfo
    public String to;
    /**
     * Kept as text; the DAO sorts on it as a string, so its format decides the order.
     */
    @ColumnInfo
    public String dateTime;
    @ColumnInfo
    public String importance;
    @ColumnInfo
    public String other;
    /**
     * Room stores this as integer 0 or 1, which is what the DAO's read=1 update and read=0 counts
     * compare against.
     */
    @ColumnInfo
    public boolean read;

    public Object getData() {
        return data;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getFlag() {
        return flag;
    }

    public String getFrom() {
        return from;
    }

    public Long getId() {
        return id;
    }

    public String getImportance() {
        return importance;
    }

    public Integer getModule() {
        return module;
    }

    public String getOther() {
        return other;
    }

    public String getProfile() {
        return profile;
    }

    public Integer getService() {
        return service;
    }

    public String getTitle() {
        return title;
    }

    public String getTo() {
        return to;
    }

    public String getTopic() {
        return topic;
    }

    public Integer getType() {
        return type;
    }

    public boolean isRead() {
        return read;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImportance(String importance) {
        this.importance = importance;
    }

    public void setModule(Integer module) {
        this.module = module;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setService(Integer service) {
        this.service = service;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // data prints through its own toString; any null field prints as the text null.
        return "NotificationEntity{" +
                "id=" + id +
                ", module=" + module +
                ", service=" + service +
                ", topic='" + topic + '\'' +
                ", type=" + type +
                ", flag='" + flag + '\'' +
                ", title='" + title + '\'' +
                ", profile='" + profile + '\'' +
                ", data=" + data +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", importance='" + importance + '\'' +
                ", other='" + other + '\'' +
                ", read='" + read + '\'' +
                '}';
    }

    /**
     * Two entities with the same stored columns still differ if their in-memory data objects
     * differ, because data is compared too; a null id matches only another null id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotificationEntity that = (NotificationEntity) o;
        return read == that.read &&
                Objects.equals(id, that.id) &&
                Objects.equals(module, that.module) &&
                Objects.equals(service, that.service) &&
                Objects.equals(topic, that.topic) &&
                Objects.equals(type, that.type) &&
                Objects.equals(flag, that.flag) &&
                Objects.equals(title, that.title) &&
                Objects.equals(profile, that.profile) &&
                Objects.equals(data, that.data) &&
                Objects.equals(from, that.from) &&
                Objects.equals(to, that.to) &&
                Objects.equals(dateTime, that.dateTime) &&
                Objects.equals(importance, that.importance) &&
                Objects.equals(other, that.other);
    }

    /**
     * Hashes the same fields that equals compares, so equal entities hash alike; changing any
     * field, including id after insert, changes the hash while the object is in a HashSet or used
     * as a map key.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, module, service, topic, type, flag, title, profile, data, from, to, dateTime, importance, other, read);
    }
}
