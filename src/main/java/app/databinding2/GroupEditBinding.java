/*
 * Declares the view fields and the three bindable variables of the group edit form, leaving their
 * setters abstract. The constructor stores the views the concrete binding passes in. setGroup,
 * setDeleteVisible and setEditingEnabled are implemented by a subclass that records the value and
 * schedules a rebind. bind wraps an existing view tree through ViewDataBinding.bind with the
 * default component from BindingInflater and the activity_repair_newedit layout id, then casts the
 * result to this type.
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

import com.quavabex.R;
import com.quavabex.bean.DeviceMaintenanceGroupVO;

import core.binding.BindingInflater;

public abstract class GroupEditBinding extends ViewDataBinding {

    @NonNull
    public final Button saveButton;
    @NonNull
    public final EditText descriptionInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final LinearLayout nameRow;
    @NonNull
    public final LinearLayout groupLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView descriptionLabel;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView typeLabel;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView ownerLabel;
    @NonNull
    public final TextView hintLabel;

    /**
     * These are read by executeBindings in the subclass. Writing the public fields directly sets
     * no dirty bit and schedules no rebind, so changes should go through the setters.
     */
    @Bindable
    public DeviceMaintenanceGroupVO.DataBean group;
    @Bindable
    public Boolean deleteVisible;
    @Bindable
    public Boolean editingEnabled;

    /**
     * The views arrive in a fixed order. Many neighbouring parameters share a type, so a swapped
     * argument from the concrete binding would still compile and bind the wrong view.
     */
    public GroupEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            LinearLayout attachment, Button saveButton, EditText descriptionInput,
                            EditText nameInput, LinearLayout rootLayout, LinearLayout nameInputLayout,
                            LinearLayout descriptionInputLayout, LinearLayout nameRow, LinearLayout groupLayout,
                            LinearLayout rootLayout2, Toolbar toolbar,
                            TextView titleView, TextView subtitleView, TextView descriptionLabel, TextView nameLabel,
                            TextView typeLabel, TextView statusLabel, TextView ownerLabel, TextView hintLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.descriptionInput = descriptionInput;
        this.nameInput = nameInput;
        this.nameRow = nameRow;
        this.groupLayout = groupLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionLabel = descriptionLabel;
        this.nameLabel = nameLabel;
        this.typeLabel = typeLabel;
        this.statusLabel = statusLabel;
        this.ownerLabel = ownerLabel;
        this.hintLabel = hintLabel;
    }

    public static GroupEditBinding bind(@NonNull View v) {
        return (GroupEditBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, v, R.layout.activity_repair_newedit);
    }

    public abstract void setGroup(@Nullable DeviceMaintenanceGroupVO.DataBean group);

    public abstract void setDeleteVisible(@Nullable Boolean deleteVisible);

    public abstract void setEditingEnabled(@Nullable Boolean editingEnabled);
}
