/*
 * Declares the views and the bindable inventoryInfo variable of an item layout as an abstract
 * binding, leaving the setter to a concrete subclass. bind turns a view inflated from
 * requisition_item into that binding through ViewDataBinding.bind and the shared BindingInflater
 * component.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.quavabex.R;
import com.quavabex.bean.warehouse.InventoryInfoVOBean;

import core.binding.BindingInflater;

/**
 * 单个物资
 */
public abstract class InventoryInfoBinding extends ViewDataBinding {
    @NonNull
    public final IconTextView actionIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView serialNumberText;
    @NonNull
    public final EditText countInput;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView typeNameText;

    @Bindable
    public InventoryInfoVOBean inventoryInfo;

    /**
     * Fields are filled by position, not by name: nameText receives inventoryName, quantityText
     * locationText, unitText locationValue, serialNumberText stockLabel, countInput stockValue and
     * priceText unitValue.
     */
    public InventoryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CardView containerLayout, IconTextView actionIcon, ImageView closeButton, TextView inventoryName,
                                TextView inventoryNumber, TextView inventorySeparator, TextView locationText, TextView locationValue,
                                TextView separatorLine, TextView stockLabel, EditText stockValue, TextView unitValue, TextView inboundHint) {
        // _localFieldCount is the number of observed fields the concrete binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.nameText = inventoryName;
        this.codeText = inventoryNumber;
        this.quantityText = locationText;
        this.unitText = locationValue;
        this.serialNumberText = stockLabel;
        this.countInput = stockValue;
        this.priceText = unitValue;
        this.typeNameText = inboundHint;
    }

    /**
     * Abstract, so the value reaches the views only through the concrete binding's implementation;
     * null is accepted.
     */
    public abstract void setInventoryInfo(@Nullable InventoryInfoVOBean inventoryInfo);

    public static InventoryInfoBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the binding created for the view is not an
        // InventoryInfoBinding.
        return (InventoryInfoBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.requisition_item);
    }
}
