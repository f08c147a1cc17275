package app.common.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import j.n.a.o_2;
import j.n.a.u;

import java.lang.reflect.Field;

public class ReusableDialogFragment extends j.n.a.b {
    @Override
    public void A0(@NonNull o_2 manager, @Nullable String tag) {
        try {
            // Sets mDismissed and mShownByMe to false on a new instance via reflection
            Class<?> aClass = Class.forName("j.n.a.b");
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

        u transaction = new j.n.a.a(manager);
        transaction.h(0, this, tag, 1);
        transaction.f();
    }
}
