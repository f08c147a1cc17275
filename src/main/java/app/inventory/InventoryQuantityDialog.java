/*
 * Lets the user pick a quantity of one inventory item and returns it as the host activity's
 * result. The item travels in the fragment arguments, so onCreateView can restore activity and
 * item after the fragment is recreated. It then limits the quantity field to the range from
 * minQuantity to the item's amount. Add and reduce step the value through adjustQuantity and
 * cancel only dismisses. Confirm writes the text into the item, sets it as RESULT_OK data and
 * finishes the host activity.
 */
package app.inventory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.filter.RangeInputFilter;
import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import com.quavabex.bean.warehouse.InventoryInfoVOBean;

import androidx.fragment.app.DialogFragment;

import java.util.Objects;

/**
 * 数量选择对话框。
 */
public class InventoryQuantityDialog extends DialogFragment implements View.OnClickListener {
    public BaseActivity activity;
    public InventoryInfoVOBean item;
    public EditText quantityInput;
    /**
     * Lower bound for both the input filter and adjustQuantity.
     */
    public int minQuantity = 1;

    /** Used by the fragment manager when it recreates the dialog; the item comes from the arguments. */
    public InventoryQuantityDialog() {
    }

    public InventoryQuantityDialog(BaseActivity activity, InventoryInfoVOBean item) {
        this.activity = activity;
        this.item = item;
        Bundle arguments = new Bundle();
        // Keeping the item in the arguments preserves it across recreation, where only the
        // no-argument constructor runs and these fields start null.
        arguments.putSerializable("item", item);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(
        final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState
    ) {
        // Both fields are read here rather than taken from the constructor; the cast throws
        // ClassCastException if the host is not a BaseActivity.
        activity = (BaseActivity) requireActivity();
        item = (InventoryInfoVOBean) requireArguments().getSerializable("item");
        // Throws NullPointerException if there is no dialog or no window yet.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow())
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_inventory_quantity, container, false);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.add).setOnClickListener(this);
        view.findViewById(R.id.reduce).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
        quantityInput = view.findViewById(R.id.quantity);
        quantityInput.setFilters(new InputFilter[]{new RangeInputFilter(minQuantity, item.getAmount())});
        return view;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                final Intent i = new Intent();
                // The raw text is stored, so an empty field yields an empty number.
                item.setNumber(quantityInput.getText().toString());
                i.putExtra("data", item);
                // The result is set before finish so that it is delivered to whoever started the
                // host activity.
                activity.setResult(Activity.RESULT_OK, i);
                dismiss();
                activity.finish();
                break;
            case R.id.reduce:
                adjustQuantity(false);
                break;
            case R.id.add:
                adjustQuantity(true);
                break;
        }
    }

    /**
     * Same stepping rule as the edit list, but bounded by item.getAmount(). With amount 3, "3"
     * plus one is rejected and stays "3". "1" minus one gives 0, which is below minQuantity 1, so
     * it is also rejected. Empty text becomes "1".
     */
    public final void adjustQuantity(boolean adjustAdd) {
        final String quantity = quantityInput.getText().toString();
        if (TextUtils.isEmpty(quantity)) {
            quantityInput.setText("1");
            return;
        }
        // Throws NumberFormatException for text that is not a plain integer.
        int quantity1 = Integer.parseInt(quantity);
        if (adjustAdd) {
            quantity1++;
        } else {
            quantity1--;
        }
        if (quantity1 < minQuantity || quantity1 > item.getAmount()) return;
        quantityInput.setText(String.valueOf(quantity1));
    }
}
