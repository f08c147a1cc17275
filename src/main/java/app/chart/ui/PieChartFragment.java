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
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import app.common.base.BaseFragment;
import app.databinding2.PieChartBinding;
import f.f.b.a.e.l_2;
import f.f.b.a.f.d;
import f.f.b.a.h.b.e;
import f.f.b.a.l.i_2;

import j.m.f_2;

import java.util.ArrayList;

/**
 * 饼状图
 */
public class PieChartFragment extends BaseFragment {

    public PieChartBinding binding;

    public PieChartFragment() {}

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
        binding = (PieChartBinding) f_2.c(inflater, 2131492979, container, false);
        return binding.e;
    }

    @Override
    public void d0(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Slices are labelled as percentages of the total rather than as raw values.
        binding.pieChart.setUsePercentValues(true);
        f.f.b.a.d.b description = binding.pieChart.getDescription();
        description.a = false;

        binding.pieChart.setExtraOffsets(0.f, 0.f, 0.f, 0.f);
        binding.pieChart.setHighlightPerTapEnabled(true);
        binding.pieChart.setDrawEntryLabels(false);
        // This start angle equals the animator's first value, so the spin begins without a jump.
        binding.pieChart.setRotationAngle(0f);
        // 旋转动画 0° -> 360°
        ObjectAnimator spinAnimator = ObjectAnimator.ofFloat(binding.pieChart, "rotationAngle", 0f, 360f);
        // One full turn takes 2000 ms.
        spinAnimator.setDuration(2000);
        spinAnimator.setInterpolator(f.f.b.a.a.b.a);
        spinAnimator.addUpdateListener(new f.f.b.a.c.a(binding.pieChart));
        spinAnimator.start();
        binding.pieChart.setTransparentCircleRadius(50f);
        // 图例设置
        Legend l = binding.pieChart.getLegend();
        l.n = Legend.LegendForm.LINE;
        l.j = Legend.LegendVerticalAlignment.TOP;
        l.i = Legend.LegendHorizontalAlignment.RIGHT;
        l.k = Legend.LegendOrientation.VERTICAL;
        l.l = true;
        l.s = 0f;
        l.c = i_2.d(25f);
        l.f_4 = t().getColor(R.color.grayLevel88);

        ArrayList<PieEntry> entries1 = new ArrayList<>();
        // The eight sample slices sum to 400. For example, slice "1" shows 25% and slice "4" shows
        // 2.5%.
        entries1.add(new PieEntry(100, "1"));
        entries1.add(new PieEntry(60, "2"));
        entries1.add(new PieEntry(30, "3"));
        entries1.add(new PieEntry(10, "4"));
        entries1.add(new PieEntry(100, "5"));
        entries1.add(new PieEntry(60, "6"));
        entries1.add(new PieEntry(30, "7"));
        entries1.add(new PieEntry(10, "8"));

        PieDataSet dataSet = new PieDataSet(entries1, "");
        dataSet.w = i_2.d(0f);
        dataSet.x = i_2.d(5f);

        // 饼状颜色
        ArrayList<Integer> colors = new ArrayList<>();
        // The palettes are appended in this order, and slices take colors from the list in turn.
        for (int c : f.f.b.a.l.a.d) {
            colors.add(c);
        }
        for (int c : f.f.b.a.l.a.c) {
            colors.add(c);
        }
        for (int c : f.f.b.a.l.a.b) {
            colors.add(c);
        }
        for (int c : f.f.b.a.l.a.a) {
            colors.add(c);
        }
        for (int c : f.f.b.a.l.a.e) {
            colors.add(c);
        }
        // One extra rgb(51, 181, 229) color closes the list.
        colors.add(Color.rgb(51, 181, 229));
        dataSet.a_3 = colors;

        // instantiate pie data object now
        l_2 data = new l_2(dataSet);

        d formatter = new d(binding.pieChart);

        // Every element of data.i is cast to e. An element of another type throws
        // ClassCastException.
        for (Object set : data.i) {
            ((e) set).t(formatter);
        }
        for (Object set : data.i) {
            ((e) set).B(9f);
        }
        for (Object set : data.i) {
            ((e) set).r0(-1);
        }

        // Data is set before highlights are cleared and before the redraw, so the first frame
        // shows these slices.
        binding.pieChart.setData(data);

        // undo all highlights
        binding.pieChart.E = null;
        binding.pieChart.setLastHighlighted(null);

        binding.pieChart.invalidate();

        binding.pieChart.invalidate();
    }

}
