/*
 * Builds a monthly catch bar chart from CatchChartData, with one bar per list entry placed at its
 * index. Bars are labelled by twelve month strings on the x axis and show their rounded count on
 * top, with zero values left blank. The left axis step is one fifth of the largest count, with a
 * floor of 10 on that maximum. Legend, description, right axis and grid lines are switched off,
 * and the bars animate in over 2.5 seconds.
 */
package pl.valritix.fishapp.view.component;

import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.CatchChartData;

public class ChartComponent {

    public static void inflateChart(AppCompatActivity activity, BarChart chart, CatchChartData data){

        List<BarEntry> barEntryList = new ArrayList<>();
        List<Integer> allData = data.getMonths();

        // Starting at 10 keeps the axis step at least 2 when all counts are small. With counts [3,
        // 27, 8] the maximum becomes 27 and div is 27/5 = 5 by integer division.
        int maxValue = 10;
        for(Integer value : allData){
            if(value > maxValue){
                maxValue = value;
            }
        }
        int div = maxValue/5;

        // There are exactly twelve labels, indexed by bar x-position, so the x formatter below
        // only works for month lists of at most twelve entries.
        final List<String> labels = new ArrayList<>();
        labels.add(activity.getString(R.string.time_rome1));
        labels.add(activity.getString(R.string.time_rome2));
        labels.add(activity.getString(R.string.time_rome3));
        labels.add(activity.getString(R.string.time_rome4));
        labels.add(activity.getString(R.string.time_rome5));
        labels.add(activity.getString(R.string.time_rome6));
        labels.add(activity.getString(R.string.time_rome7));
        labels.add(activity.getString(R.string.time_rome8));
        labels.add(activity.getString(R.string.time_rome9));
        labels.add(activity.getString(R.string.time_rome10));
        labels.add(activity.getString(R.string.time_rome11));
        labels.add(activity.getString(R.string.time_rome12));
        // The x value is the list index, so entry 0 sits under the first month label.
        for(int i = 0; i < allData.size(); i++){
            int value = allData.get(i);
            barEntryList.add(new BarEntry(i, value));
        }
        // The data set gets no label, which is fine because the legend is disabled further down.
        BarDataSet set = new BarDataSet(barEntryList, null);
        set.setValueTextSize(11.0f);
        set.setColors(new int[]{Color.parseColor("#7ba0e0")});
        BarData barData = new BarData();
        barData.addDataSet(set);

        barData.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Values are rounded to whole catches. Zero or negative values return an empty
                // string, so empty months show a bar with no number.
                int n = Math.round(value);
                if (n > 0) {
                    return String.valueOf(n);
                } else {
                    return "";
                }

            }
        });
        barData.setValueTextColor(Color.BLACK);

        chart.setData(barData);
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        Legend leg = chart.getLegend();
        leg.setEnabled(false);
        chart.setFitBars(true);
        chart.animateY(2500);
        YAxis right = chart.getAxisRight();
        right.setEnabled(false);
        chart.setHighlightFullBarEnabled(false);
        chart.setExtraBottomOffset(15f);


        YAxis left = chart.getAxisLeft();
        // The axis step is the div computed above, such as 5 for a maximum of 27.
        left.setGranularity(div);
        left.setAxisMinimum(0.0f);
        left.setDrawGridLines(false);
        left.setTextColor(activity.getResources().getColor(R.color.font_light_gray));
        left.setTextSize(13f);

        // ROME labels (bottom)
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(activity.getResources().getColor(R.color.font_light_gray));
        xAxis.setTextSize(13f);
        // Twelve labels are requested without forcing them, and granularity 1 stops the chart from
        // drawing labels between whole indices.
        xAxis.setLabelCount(12, false);
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float x value is truncated to an int to pick the label.
                return labels.get((int) value);
            }
        });

        // Forces a redraw so the new data and settings take effect.
        chart.invalidate();
    }


}
