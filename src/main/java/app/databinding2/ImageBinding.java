/*
 * Abstract base binding for a layout whose one ImageView the constructor accepts but does not
 * keep; bind creates the concrete binding for the given layout id and casts it to this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import core.binding.BindingInflater;

public abstract class ImageBinding extends ViewDataBinding {

    public ImageBinding(Object o, View root, int localFieldCount, ImageView imageView) {
        super(o, root, localFieldCount);
    }

    public static ImageBinding bind(@NonNull View view) {
        return (ImageBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, 2131492922);
    }
}
