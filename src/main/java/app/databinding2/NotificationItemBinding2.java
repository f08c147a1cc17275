/*
 * Binds one notification row to a NotificationEntity. The title and date go into their TextViews,
 * and the profile text goes into messageText, with a string resource used in place of an empty
 * profile. An icon is shown only while the notification is unread. setNotification stores the
 * entity, sets bit 0x1 and requests a rebind, and executeBindings reads the entity once per pass.
 * The entity is not observed, so changes to it appear only after it is set again or invalidateAll
 * runs.
 */
package app.databinding2;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsanix.lib_persistence.NotificationEntity;
import com.quavabex.R;

public class NotificationItemBinding2 extends NotificationItemBinding  {

    @NonNull
    public final ConstraintLayout mboundView0;

    public NotificationItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // map the layout's views once and hand them to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private NotificationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view here is looked up by id. Slot 0 is the root ConstraintLayout, and slots 1 to 4
        // go to the superclass in its parameter order.
        super(bindingComponent, root, 0,(ImageView) bindings[2]
        ,(TextView) bindings[3]
        ,(TextView) bindings[4]
        ,(TextView) bindings[1]
        );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Starts at 0x4 so the first pass fills the row even with no entity, which shows the
            // icon and the empty-profile string.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNotification(@Nullable NotificationEntity Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 14, the id that setVariable accepts for this setter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a setNotification call during binding is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean notificationProfileIsEmpty = false;
        boolean notificationIsRead = false;
        NotificationEntity notification = mNotification;
        int iconJava_Cast_android_widget_ImageViewIconVISIBLEIconVIEWNotificationIsRead = 0;
        java.lang.String notificationDateTime = null;
        java.lang.String notificationProfileTimeText = null;
        java.lang.String notificationProfile = null;
        java.lang.String notificationTitle = null;

        // Mask 0x5 is the entity replaced (0x1) or full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null entity the defaults stand: not read, null title and date, and an
                // empty profile.
                if (notification != null) {
                    notificationIsRead = notification.isRead();
                    notificationTitle = notification.getTitle();
                    notificationDateTime = notification.getDateTime();
                    notificationProfile = notification.getProfile();
                }
                // read notification.isRead() ? View.GONE : View.VISIBLE
                iconJava_Cast_android_widget_ImageViewIconVISIBLEIconVIEWNotificationIsRead = ((notificationIsRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // Bits 0x40/0x20 and 0x10/0x8 record the outcomes of the read and empty tests, on the
            // local copy only.
            if((dirtyFlags & 0x5L) != 0) {
                if(notificationIsRead) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read TextUtils.isEmpty(notification.getProfile())
                notificationProfileIsEmpty = TextUtils.isEmpty(notificationProfile);
            if((dirtyFlags & 0x5L) != 0) {
                if(notificationProfileIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // an empty profile is replaced by a string resource
                notificationProfileTimeText = ((notificationProfileIsEmpty) ? (java.lang.String) this.timeText.getResources().getString(R.string.empty) : notificationProfile);
        }
        // Example: a read entity with profile "" gets a GONE icon and the R.string.empty text. An
        // unread one with profile "Hi" shows the icon and "Hi".
        if ((dirtyFlags & 0x5L) != 0) {
                this.icon.setVisibility(iconJava_Cast_android_widget_ImageViewIconVISIBLEIconVIEWNotificationIsRead);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, notificationTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, notificationDateTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, notificationProfileTimeText);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 alone is enough because it lies within the 0x5 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id. A value that is not a NotificationEntity fails the cast
        // with ClassCastException.
        if (14 == variableId) { // "item"
            setNotification((NotificationEntity) variable);
            return true;
        }
        return false;
    }
}
