/*
 * Declares the view holder for the village details layout, which binds no variables. The
 * constructor receives seven row layouts and seven text views from the subclass but stores none of
 * them, so code using this binding reaches those views through the root view rather than through
 * fields.
 */
package app.enterprise.binding.layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belsanix.ft_enterprise.R;

public abstract class VillageDetailsBinding extends ViewDataBinding {
    public VillageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static VillageDetailsBinding bind(@NonNull View view) {
        return (VillageDetailsBinding) VillageDetailsBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_enterprise_details_village);
    }
}
