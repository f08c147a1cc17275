/*
 * Shows a line chart of five fixed points in a data-bound layout. onCreateView inflates the layout
 * and keeps its binding in a field, and onViewCreated, which runs after it, reads the chart from
 * that binding, gives it the dataset and sets up its axes. The x axis gets its label formatter
 * from the valueFormatter field, or the library's default number formatter if that field is null.
 */
package app.chart.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsanix.libnetwork.R;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;

import app.common.base.BaseFragment;
import app.databinding2.ChartBinding;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

public class LineChartFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it stays null until the view has been
     * inflated.
     */
    public ChartBinding binding;

    public LineChartFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_line_chart, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // 描述
        Description description = binding.chart.getDescription();
        description.setEnabled(false);

        // create a dataset
        List<Entry> values = new ArrayList<>();
        values.add(new Entry(1f, 5f));
        values.add(new Entry(2f, 10f));
        values.add(new Entry(3f, 2f));
        values.add(new Entry(4f, 3f));
        values.add(new Entry(5f, 4f));
        LineDataSet set1 = new LineDataSet(values, "");
        int color = getResources().getColor(R.color.colorPrimary);

        // Forces a single colour: the list is created if absent, then emptied and given only the
        // primary colour, so the whole line is drawn in it.
        if (set1.getColors() == null) {
            set1.setColors(new ArrayList<>());
        }
        set1.getColors().clear();
        set1.getColors().add(color);
        // Cubic Bezier mode draws a smoothed curve through the points instead of straight
        // segments.
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        // create a data object with the data sets
        LineData data = new LineData(set1);

        // set data
        binding.chart.setData(data);

        // x轴设置
        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Labels are hidden, so the formatter chosen below only shows if labels are turned back
        // on.
        xAxis.setDrawLabels(false);
        // valueFormatter is set when the field is declared, so this takes the default branch only
        // if a caller has set the field to null before the view is created.
        if (valueFormatter == null) {
            xAxis.setValueFormatter(new DefaultAxisValueFormatter(xAxis.mDecimals));
        } else {
            xAxis.setValueFormatter(valueFormatter);
        }

        // Y轴设置
        binding.chart.getAxisRight().setEnabled(false);
        // Both y axes are disabled, so the chart draws no y axis labels.
        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawGridLines(true);
    }

    /**
     * Returns "Test" for every value, so any axis or dataset using it shows that same text at each
     * position. Both methods are overridden because the library calls getAxisLabel for axis labels
     * and getFormattedValue for data values.
     */
    public ValueFormatter valueFormatter = new ValueFormatter() {

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            return "Test";
        }

        @Override
        public String getFormattedValue(float value) {
            return "Test";
        }
    };

}
