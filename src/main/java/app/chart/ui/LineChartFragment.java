package app.chart.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsanix.libnetwork.R;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import app.common.base.BaseFragment;
import app.databinding2.ChartBinding;
import f.f.b.a.e.i_2;
import f.f.b.a.f.e;

import j.m.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A line chart built from fixed sample data when the view is created.
 */
public class LineChartFragment extends BaseFragment {

    public ChartBinding binding;

    public LineChartFragment() {}

    @Override
    public void K(Bundle savedInstanceState) {
        super.K(savedInstanceState);
        if (f_4 != null) {
            String mParam1 = f_4.getString("param1");
            String mParam2 = f_4.getString("param2");
        }
    }

    @Override
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ChartBinding) f_2.c(inflater, 2131492971, container, false);
        return binding.e;
    }

    @Override
    public void d0(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // 描述
        f.f.b.a.d.b description = binding.chart.getDescription();
        description.a = false;

        // create a dataset
        List<Entry> values = new ArrayList<>();
        // Five fixed points, with x from 1 to 5 and y between 2 and 10.
        values.add(new Entry(1f, 5f));
        values.add(new Entry(2f, 10f));
        values.add(new Entry(3f, 2f));
        values.add(new Entry(4f, 3f));
        values.add(new Entry(5f, 4f));
        LineDataSet set1 = new LineDataSet(values, "");
        int color = t().getColor(R.color.colorPrimary);

        // The list is created if absent and then cleared, so colorPrimary ends up as its only
        // entry.
        if (set1.a_3 == null) {
            set1.a_3 = new ArrayList<>();
        }
        set1.a_3.clear();
        set1.a_3.add(color);
        // CUBIC_BEZIER draws a smoothed curve through the points instead of straight segments.
        set1.F = LineDataSet.Mode.CUBIC_BEZIER;

        // create a data object with the data sets
        i_2 data = new i_2(set1);

        // set data
        binding.chart.setData(data);

        // x轴设置
        XAxis xAxis = binding.chart.getXAxis();
        // X axis labels are drawn below the chart.
        xAxis.P = XAxis.XAxisPosition.BOTTOM;
        xAxis.t = false;
        xAxis.v = false;
        // The field initializer sets valueFormatter, so the else branch is taken unless it is
        // later set to null.
        if (valueFormatter == null) {
            xAxis.g = new f.f.b.a.f.a(xAxis.o);
        } else {
            xAxis.g = valueFormatter;
        }

        // Y轴设置
        binding.chart.getAxisRight().a = false;
        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.a = false;
        leftAxis.t = true;
    }

    /**
     * Returns the same fixed text for every value.
     */
    public e valueFormatter = new e() {

        @Override
        public String a(float value, f.f.b.a.d.a axis) {
            return "Test";
        }

        @Override
        public String c(float value) {
            return "Test";
        }
    };

}
