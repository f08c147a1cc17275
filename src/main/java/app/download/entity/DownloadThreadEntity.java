/*
 * Room entity for one range: its url and bytes written; subclasses supply toString for logging.
 */
package app.download.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity
public abstract class DownloadThreadEntity {


    @ColumnInfo
    public long progress;
    @ColumnInfo
    public String url;


    @Override
    public abstract String toString();
}
