/*
 * Holds two static DataBindingComponent references, both read from DataBindingUtil's default
 * component when the class loads; the private constructor prevents instances.
 */
package core.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * The data-binding component the generated binding classes pass to ViewDataBinding.bind/inflate.
 */
public final class BindingInflater {

    public static final DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();

    public static final DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();

    private BindingInflater() {
    }
}
