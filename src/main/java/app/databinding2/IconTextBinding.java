/*
 * Declares the binding for a pick list item: an IconTextView, a title TextView and two bindable
 * inputs, a text and a nullable selected flag. A subclass supplies the setters. bind attaches the
 * binding to an inflated pick_item view using the default component.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.quavabex.R;

public abstract class IconTextBinding extends ViewDataBinding {

    @NonNull
    public final IconTextView iconView;
    @NonNull
    public final TextView titleView;

    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , IconTextView iconTextView
            , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconTextView;
        this.titleView = textView;
    }

    public static IconTextBinding bind(@NonNull View view) {
        return (IconTextBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.pick_item);
    }

    @Bindable
    public String mText;

    public abstract void setText(@Nullable String text);

    /**
     * Boxed so that it can be null; IconTextBindingImpl reads null as not selected.
     */
    @Bindable
    public Boolean mSelected;

    public abstract void setSelected(@Nullable Boolean selected);
}
