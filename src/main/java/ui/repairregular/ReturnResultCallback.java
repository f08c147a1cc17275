package ui.repairregular;

import android.app.Activity;

import j.p.q_2;

/**
 * Used after a delete. A null value means the request failed, and the details screen then stays
 * open.
 */
public class ReturnResultCallback implements q_2<Object> {
    public final RepairRegularMenuListener owner;

    public ReturnResultCallback(RepairRegularMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object result) {
        if (result != null) {
            owner.activity.setResult(Activity.RESULT_OK);
            owner.activity.finish();
        }
    }
}
