/*
 * Declares a binding type for a layout that holds a single LineChart, exposed as chart. Its bind
 * helper attaches the binding to an already inflated view using the default binding component and
 * the fragment_line_chart layout id.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.quavabex.R;

public abstract class ChartBinding extends ViewDataBinding {

    @NonNull
    public final LineChart chart;

    public ChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LineChart lineChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = lineChart;
    }

    public static ChartBinding bind(@NonNull View view) {
        return (ChartBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_line_chart);
    }
}
