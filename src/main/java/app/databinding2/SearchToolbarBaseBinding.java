/*
 * Declares the views of a search screen, with no bindable variables: a submit button, a text
 * input, a clear icon, a result list and a toolbar. SearchToolbarBinding supplies the concrete
 * views, and bind wraps an inflated view.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import core.binding.BindingInflater;

public abstract class SearchToolbarBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The LinearLayout argument sits between the clear icon and the list. Subclasses must pass it
     * there so the arguments after it stay in line.
     */
    public SearchToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, EditText searchInput, ImageView clearIcon, LinearLayout resultContainer,
            RecyclerView resultList, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.resultList = resultList;
        this.toolbar = toolbar;
    }

    public static SearchToolbarBaseBinding bind(@NonNull View view) {
        // The layout id is a numeric literal. The cast throws ClassCastException if the binding
        // for that layout is a different class.
        return (SearchToolbarBaseBinding) ViewDataBinding.bind(BindingInflater.bindingComponent, view, 2131492919);
    }
}
