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
    @Bindable
    public EnterpriseDetails mEnterprise;

    public EnterpriseDetailsBinding(Object object, View view, int n, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(object, view, n);
        this.emailLayout = linearLayout;
        this.businessScopeText = textView;
        this.descInfoText = textView2;
        this.establishedDateText = textView3;
        this.registeredCapitalText = textView4;
    }

    public static EnterpriseDetailsBinding bind(@NonNull View view) {
        return (EnterpriseDetailsBinding) EnterpriseDetailsBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_enterprise_details);
    }

    public abstract void setEnterprise(@Nullable EnterpriseDetails enterpriseDetails);
}
