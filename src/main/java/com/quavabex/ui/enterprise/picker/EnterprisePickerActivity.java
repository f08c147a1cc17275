/*
 * Reuses the enterprise list screen so a caller can pick one enterprise: a tap hands the chosen
 * item back instead of opening its detail.
 */
package com.quavabex.ui.enterprise.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quavabex.bean.enterprise.EnterpriseListItemBean;
import com.quavabex.ui.enterprise.list.EnterpriseListActivity;

public class EnterprisePickerActivity extends EnterpriseListActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onEnterpriseClick(int position, EnterpriseListItemBean listItemBean) {
        // The whole item goes under the enterprise_id key, the result is set to OK, and the
        // activity finishes.
        Intent intent = new Intent();
        intent.putExtra("enterprise_id", listItemBean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
