/*
 * Declares the typed view holder for the enterprise details layout. It keeps direct references to
 * the email row and four text views, holds the bound EnterpriseDetails model, and leaves
 * setEnterprise to the concrete subclass, which copies the model's strings into those views. The
 * static bind attaches to an already inflated view through the default binding component.
 */
package app.enterprise.binding.layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belsanix.ft_enterprise.R;
import com.belsanix.ft_enterprise.bean.EnterpriseDetails;

public abstract class EnterpriseDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final TextView businessScopeText;
    @NonNull
    public final TextView descInfoText;
    @NonNull
    public final TextView establishedDateText;
    @NonNull
    public final TextView registeredCapitalText;
    /**
     * Written by setEnterprise in the subclass and read on each rebind. A null model leaves every
     * bound text null after the next rebind.
     */
    @Bindable
    public EnterpriseDetails mEnterprise;

    public EnterpriseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emailLayout, TextView businessScopeText, TextView descInfoText, TextView establishedDateText, TextView registeredCapitalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailLayout = emailLayout;
        this.businessScopeText = businessScopeText;
        this.descInfoText = descInfoText;
        this.establishedDateText = establishedDateText;
        this.registeredCapitalText = registeredCapitalText;
    }

    public static EnterpriseDetailsBinding bind(@NonNull View view) {
        return (EnterpriseDetailsBinding) EnterpriseDetailsBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_enterprise_details);
    }

    public abstract void setEnterprise(@Nullable EnterpriseDetails enterpriseDetails);
}
