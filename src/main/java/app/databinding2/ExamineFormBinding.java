/*
 * Abstract data-binding class for the activity_work_order_add layout. It exposes the submit
 * button, six row containers, two inputs, the toolbar and six labels as final fields. It also
 * holds a bindable WorkOrderAddViewModel, which a concrete subclass applies to them through
 * setForm.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.workorder.add.WorkOrderAddViewModel;
import com.quavabex.R;
import core.binding.BindingInflater;

public abstract class ExamineFormBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final LinearLayout nameRow;
    @NonNull
    public final LinearLayout phoneRow;
    @NonNull
    public final LinearLayout emailRow;
    @NonNull
    public final LinearLayout addressRow;
    @NonNull
    public final LinearLayout remarkRow;
    @NonNull
    public final LinearLayout urgentRow;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView urgentText;
    /**
     * Stays null until setForm assigns it.
     */
    @Bindable
    public WorkOrderAddViewModel form;

    /**
     * The row parameters arrive as name, phone, email, address, remark and urgent and are stored
     * in the matching Row fields. Every other parameter goes to the field of the same name.
     */
    public ExamineFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, LinearLayout name, LinearLayout phone, LinearLayout email, LinearLayout address, LinearLayout remark, LinearLayout urgent, EditText firstInput, EditText secondInput, Toolbar toolbar, TextView nameText, TextView phoneText, TextView emailText, TextView addressText, TextView remarkText, TextView urgentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nameRow = name;
        this.phoneRow = phone;
        this.emailRow = email;
        this.addressRow = address;
        this.remarkRow = remark;
        this.urgentRow = urgent;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.remarkText = remarkText;
        this.urgentText = urgentText;
    }

    public abstract void setForm(@Nullable app.workorder.add.WorkOrderAddViewModel Form);

    /**
     * Uses the shared default component. The cast throws ClassCastException if the binding
     * returned for this layout is of another type.
     */
    public static ExamineFormBinding bind(@NonNull View view) {
        return (ExamineFormBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.activity_work_order_add);
    }
}
