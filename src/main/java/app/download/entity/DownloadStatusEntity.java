/*
 * Room entity holding a task's status code; DownloadTask writes 3 or 7.
 */
package app.download.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity
public class DownloadStatusEntity {

    @ColumnInfo
    public int status;
}
