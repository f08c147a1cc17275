/*
 * Runs a number-entry screen for one maintenance order. It reads the order id and a type from the
 * launching Intent and binds both ends of the range into the layout. It hands itself to the close,
 * reset, set-one and submit listeners, so its public fields are reachable from them. While the
 * user types, it keeps the start input grouped with thousands separators and mirrors the parsed
 * number into value.
 */
package com.quavabex.ui.repair.deleteFeedback;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;

import app.databinding2.IntegerEditBinding;
import app.repair.deletefeedback.DeleteFeedbackCloseListener;
import app.repair.deletefeedback.DeleteFeedbackResetConsumer;
import app.repair.deletefeedback.DeleteFeedbackSetOneConsumer;
import app.repair.deletefeedback.DeleteFeedbackSubmitAction;
import app.repair.deletefeedback.DeleteFeedbackViewModel;

import java.text.DecimalFormat;

public class RepairDeleteFeedbackActivity extends BaseActivity {

    public long id;
    public IntegerEditBinding binding;
    public int value;
    //显示数字格式
    public DecimalFormat formatter = new DecimalFormat(",###");
    public DeleteFeedbackViewModel viewModel;

    // 由启动页面通过 Intent 传入的类型
    public int type = 0;

    /**
     * Bound as the layout's end value in onCreate and never changed here, so it stays 1.
     */
    public int endValue = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        id = getIntent().getLongExtra("id", 0);
        // When the extra is absent the default is 1, replacing the field's initial 0; the details
        // screen passes 0, 1 or 2.
        type = getIntent().getIntExtra("type", 1);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repair_delete_feedback);
        binding.setStartValue(type);
        binding.setEndValue(endValue);

        // Each listener object receives this activity rather than a copy of its fields, so it sees
        // the current id, type and value when it runs.
        binding.toolbar.setNavigationOnClickListener(new DeleteFeedbackCloseListener(this));

        bindClick(binding.rowFour, new DeleteFeedbackResetConsumer(this));
        bindClick(binding.rowThree, new DeleteFeedbackSetOneConsumer(this));
        bindClick(binding.submitButton, new DeleteFeedbackSubmitAction(this));

        binding.startInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field, or leaving only commas, sets value to 0 and returns before
                // formatting, so the empty text is left as is.
                if (s.toString().replace(",", "").length() < 1) {
                    value = 0;
                    return;
                }
                value = Integer.parseInt(s.toString().replace(",", ""));
                // Caps entry at about nine digits. For example, appending 5 to "100,000,000"
                // parses 1000000005, and integer division by 10 gives 100000000, so the extra
                // digit is dropped when the text is rewritten.
                if (value > 100000000) {
                    value = value/10;
                }

                String finalDataHero = formatter.format(value);
                // setText fires onTextChanged again; the second pass formats to the same string
                // and stops here, which prevents endless recursion. For example, "1234" becomes
                // "1,234" and then stays.
                if (!finalDataHero.contentEquals(s)) {
                    binding.startInput.setText(finalDataHero);
                    // setText moves the cursor, so it is put back at the end of the new text.
                    binding.startInput.setSelection(finalDataHero.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The provider scoped to this activity returns the same view model across configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(DeleteFeedbackViewModel.class);
    }
}
