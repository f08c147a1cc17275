/*
 * Base for a grid cell binding that has an icon view, a title view and a bindable BaseGridBean;
 * GridItemBinding in this package extends it and fills the title from the bean.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavabex.R;
import com.quavabex.bean.BaseGridBean;

import core.binding.BindingInflater;

public abstract class GridItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    /**
     * GridItemBinding's setItem writes this field and executeBindings reads it; a null value
     * clears the title text.
     */
    @Bindable
    public BaseGridBean mItem;

    public GridItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
    public abstract void setItem(@Nullable BaseGridBean item);

    /**
     * Looks the binding up through the base_grid_item layout id.
     */
    public static GridItemBaseBinding bind(@NonNull View view) {
        return (GridItemBaseBinding) ViewDataBinding.bind(BindingInflater.bindingComponent, view, R.layout.base_grid_item);
    }
}
