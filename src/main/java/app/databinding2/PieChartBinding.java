/*
 * Gives typed access to the PieChart of the fragment_pie_chart layout. bind wraps an existing view
 * tree through ViewDataBinding.bind with the default component from BindingInflater and casts the
 * result to this type.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

import com.quavabex.R;
import core.binding.BindingInflater;

public abstract class PieChartBinding extends ViewDataBinding {
    @NonNull
    public final PieChart pieChart;

    public PieChartBinding(Object _bindingComponent, View _root, int _localFieldCount, PieChart chart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pieChart = chart;
    }

    public static PieChartBinding bind(@NonNull View v) {
        return (PieChartBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, v, R.layout.fragment_pie_chart);
    }
}
