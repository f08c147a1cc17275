/*
 * Builds a spinning pie chart from eight fixed entries and shows each one as a percentage of their
 * total, with a vertical legend at the top right. onCreateView inflates the data-bound layout and
 * stores the binding. onViewCreated then sets up the chart and legend, builds and styles the
 * dataset, attaches it, clears any highlight and redraws. Raw values are stored in the entries,
 * and the chart and the PercentFormatter turn them into percentages only when drawing.
 */
package app.chart.ui;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsanix.libnetwork.R;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import app.common.base.BaseFragment;
import app.databinding2.PieChartBinding;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

/**
 * 饼状图
 */
public class PieChartFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it is null until the view has been
     * inflated.
     */
    public PieChartBinding binding;

    public PieChartFragment() {}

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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pie_chart, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // With percent values on, each slice shows its share of the total. The entries below add
        // up to 400, so 100 is shown as 25 and 10 as 2.5.
        binding.pieChart.setUsePercentValues(true);
        Description description = binding.pieChart.getDescription();
        description.setEnabled(false);

        binding.pieChart.setExtraOffsets(0.f, 0.f, 0.f, 0.f);
        binding.pieChart.setHighlightPerTapEnabled(true);
        // Slice labels are hidden, so the labels "1" to "8" appear only in the legend.
        binding.pieChart.setDrawEntryLabels(false);
        binding.pieChart.setRotationAngle(0f);
        // 旋转动画 0° -> 360°
        // One full turn takes 2000 ms.
        binding.pieChart.spin(2000, 0f, 360f, Easing.Linear);
        // The radius is a percentage of the pie's radius.
        binding.pieChart.setTransparentCircleRadius(50f);
        // 图例设置
        Legend l = binding.pieChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        // Drawn inside the chart area, the legend overlaps the pie instead of taking space beside
        // it; the y offset of 25 moves it down from the top edge.
        l.setDrawInside(true);
        l.setYEntrySpace(0f);
        l.setYOffset(25f);
        l.setTextColor(getResources().getColor(R.color.grayLevel88));

        ArrayList<PieEntry> entries1 = new ArrayList<>();
        // Equal values give equal slices: "1" and "5" each get 100 of the 400 total.
        entries1.add(new PieEntry(100, "1"));
        entries1.add(new PieEntry(60, "2"));
        entries1.add(new PieEntry(30, "3"));
        entries1.add(new PieEntry(10, "4"));
        entries1.add(new PieEntry(100, "5"));
        entries1.add(new PieEntry(60, "6"));
        entries1.add(new PieEntry(30, "7"));
        entries1.add(new PieEntry(10, "8"));

        PieDataSet dataSet = new PieDataSet(entries1, "");
        // No gap between slices. A highlighted slice moves 5 outward from the centre.
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);

        // 饼状颜色
        ArrayList<Integer> colors = new ArrayList<>();
        // Colours from five library palettes and one extra colour are joined in order. Slice i
        // takes colour i modulo the list size, so the eight slices use the first eight colours.
        for (int c : ColorTemplate.VORDIPLOM_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.JOYFUL_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.COLORFUL_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.LIBERTY_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.PASTEL_COLORS) {
            colors.add(c);
        }
        colors.add(Color.rgb(51, 181, 229));
        dataSet.setColors(colors);

        // instantiate pie data object now
        PieData data = new PieData(dataSet);

        PercentFormatter formatter = new PercentFormatter(binding.pieChart);

        // Each loop applies one setting to every data set. There is only one set here, so each
        // loop runs once.
        for (Object set : data.getDataSets()) {
            ((IDataSet) set).setValueFormatter(formatter);
        }
        for (Object set : data.getDataSets()) {
            ((IDataSet) set).setValueTextSize(9f);
        }
        // -1 is the int form of opaque white.
        for (Object set : data.getDataSets()) {
            ((IDataSet) set).setValueTextColor(-1);
        }

        binding.pieChart.setData(data);

        // undo all highlights
        binding.pieChart.highlightValues(null);
        // Together with highlightValues(null), this clears both the drawn highlight and the stored
        // last highlight, so no slice starts selected.
        binding.pieChart.setLastHighlighted(null);

        // Redraws the chart with the new data.
        binding.pieChart.invalidate();

        binding.pieChart.invalidate();
    }

}
