/*
 * Shows a dialog fragment by adding it in its own transaction instead of through the framework's
 * show. This means the add is not rejected when the state has already been saved.
 */
package app.common.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

public class ReusableDialogFragment extends DialogFragment {
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Sets mDismissed and mShownByMe to false on a new instance via reflection
            Class<?> aClass = Class.forName("androidx.fragment.app.DialogFragment");
            Object o = aClass.getConstructor().newInstance();
            Field mDismissed = aClass.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(o, false);

            Field mShownByMe = aClass.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(o, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // If the state was already saved, this allows the add to be dropped when the host is
        // restored, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }
}
