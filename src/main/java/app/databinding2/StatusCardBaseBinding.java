/*
 * Declares an icon and three text views for a status card layout that has no variables.
 * StatusCardBinding fills them, and bind wraps an inflated view by a numeric layout id.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import core.binding.BindingInflater;

public abstract class StatusCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView valueText;

    /**
     * The last argument, named valueText2, is stored as valueText; the other arguments keep their
     * names.
     */
    public StatusCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView statusIcon, TextView titleText, TextView countText, TextView valueText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.countText = countText;
        this.valueText = valueText2;
    }

    public static StatusCardBaseBinding bind(@NonNull View view) {
        // The cast throws ClassCastException when the view belongs to a different binding class.
        return (StatusCardBaseBinding) ViewDataBinding.bind(BindingInflater.bindingComponent, view, 2131492989);
    }
}
