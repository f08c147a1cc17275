/*
 * Shows a confirmation dialog for deleting one stored notification. newInstance packs the id and
 * title into the arguments bundle. onCreateView reads them back and puts the title into the delete
 * message. onClick deletes the row on confirm and closes the dialog on either button.
 */
package app.notification;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.belsanix.lib_persistence.AppDataBase;
import com.belsanix.lib_persistence.NotificationDao;
import com.quavabex.R;

public class NotificationDetailFragment extends DialogFragment implements View.OnClickListener {
    public String notificationTitle;
    public long notificationId;

    public static NotificationDetailFragment newInstance(long id, String title) {
        Bundle args = new Bundle();
        // Values go into the arguments rather than fields because the framework restores arguments
        // when it recreates the fragment.
        args.putLong("key_item_id", id);
        args.putString("key_item_title", title);
        NotificationDetailFragment fragment = new NotificationDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is non-null only while the fragment is shown as a dialog. The transparent
        // window background lets the inflated layout supply the visible shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View root = inflater.inflate(R.layout.dialog_notification_delete, container, false);
        // These keys must match the ones written in newInstance. A missing id reads as 0L, and a
        // missing title reads as null.
        notificationId = getArguments().getLong("key_item_id");
        notificationTitle = getArguments().getString("key_item_title");
        TextView contentText = root.findViewById(R.id.content);
        // The title fills the format argument of the delete_notification string resource.
        contentText.setText(getResources().getString(R.string.delete_notification, notificationTitle));
        root.findViewById(R.id.btn_confirm).setOnClickListener(this);
        root.findViewById(R.id.btn_cancel).setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                NotificationDao notificationDao = AppDataBase.getI(this.getContext()).notificationDao();
                // The delete runs synchronously on the click's thread, before the dialog closes.
                notificationDao.delete(notificationId);
                // falls through: the dialog closes after deleting
            case R.id.btn_cancel:
                dismiss();
        }
    }
}
