/*
 * Looks up the notification DAO once through AppDataBase.getI(context) and keeps it in a public
 * field for NotificationViewModel.
 */
package app.notification;

import android.content.Context;

import com.belsanix.lib_persistence.AppDataBase;
import com.belsanix.lib_persistence.NotificationDao;

public class NotificationDaoHolder {
    public NotificationDao notificationDao;

    public NotificationDaoHolder(Context context) {
        this.notificationDao = AppDataBase.getI(context).notificationDao();
    }
}
