/*
 * Holds one download record that Room maps to the DownloadEntity table, keyed by downloadId, with
 * url, name and save path as text columns. The DAO implementation fills it through the no-argument
 * constructor and the setters. toString prints every field.
 */
package com.belsanix.lib_persistence;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DownloadEntity {
    @PrimaryKey
    @NonNull
    public long downloadId;
    @ColumnInfo
    public String url;
    @ColumnInfo
    public String name;
    @ColumnInfo
    public String savePath;

    public long getDownloadId() {
        return downloadId;
    }

    public String getName() {
        return name;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getUrl() {
        return url;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "DownloadEntity{" +
                "downloadId=" + downloadId +
                ", url='" + url + '\'' +
                ", name='" + name + '\'' +
                ", savePath='" + savePath + '\'' +
                '}';
    }
}
