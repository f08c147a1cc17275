/*
 * Observes a delete result; when it is non-null, it sets RESULT_OK and finishes the details
 * activity held by its owning menu listener.
 */
package ui.repairregular;

import android.app.Activity;

import androidx.lifecycle.Observer;

public class ReturnResultCallback implements Observer<Object> {
    public final RepairRegularMenuListener owner;

    public ReturnResultCallback(RepairRegularMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object result) {
        // A null result, which the delete callback sends on failure, leaves the screen open.
        if (result != null) {
            owner.activity.setResult(Activity.RESULT_OK);
            owner.activity.finish();
        }
    }
}
