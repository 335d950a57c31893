/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.0.x API; not served here):
 * the chart's description label; the app only switches it off.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
