/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.0.x API; not served here):
 * a y (value) axis, left or right of the bars.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
