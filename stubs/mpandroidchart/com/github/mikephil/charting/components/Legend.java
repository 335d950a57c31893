/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.0.x API; not served here):
 * the legend: one colour box and label per labelled data set, under the chart.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
