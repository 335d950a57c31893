/*
 * Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting, 3.0.x API; not served
 * here): a View that keeps its BarData and axes and draws plain bars, value texts, the left/right
 * axis labels, the x labels and the legend; animateY grows the bars.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class BarChart extends View {

    private BarData mData;
    /**
     * Kept but never drawn in this stub; MPAndroidChart draws an enabled description's text in the
     * chart's lower right corner.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    /**
     * Starts true in this stub, while MPAndroidChart leaves the grid background off until it is
     * enabled.
     */
    private boolean mDrawGridBackground = true;
    private boolean mFitBars;
    private boolean mHighlightFullBarEnabled;
    private float mExtraBottomOffset;
    private float mPhaseY = 1f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public BarData getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        // Stored but unused: this view handles no touches, so tapping never highlights a bar and
        // there is none of MPAndroidChart's dragging or pinch zooming.
        mHighlightFullBarEnabled = enabled;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    /** Grows the bars from the bottom over durationMillis. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mPhaseY = 0f;
        animator.start();
    }

    private float dp(float value) {
        return value * mDensity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mPaint.setTextAlign(Paint.Align.LEFT);

        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(dp(12f));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }

        // Data ranges: x over the bar positions, y from the axis minimum (or 0) to the largest
        // value, rounded up to the left axis step.
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = -Float.MAX_VALUE;
        float valueTextSize = 0f;
        for (BarDataSet set : mData.getDataSets()) {
            valueTextSize = Math.max(valueTextSize, set.getValueTextSize());
            for (BarEntry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (mAxisLeft.getAxisMinimum() != null) {
            yMin = mAxisLeft.getAxisMinimum();
        }
        // Labels and grid lines fall on every granularity step from yMin, and the top is only
        // rounded up to a step; MPAndroidChart picks about labelCount rounded intervals, treats
        // granularity as the smallest one, and adds space above the data and, unless a minimum is
        // set, below it.
        float yStep = mAxisLeft.getGranularity();
        yMax = Math.max(yMin + yStep, (float) Math.ceil(yMax / yStep) * yStep);
        float barHalf = mData.getBarWidth() / 2f;
        // Without fitBars this pads each end by 0.5; MPAndroidChart then uses exactly the first
        // and last x, so the outer bars show only half their width.
        float xFrom = xMin - (mFitBars ? barHalf : 0.5f);
        float xTo = xMax + (mFitBars ? barHalf : 0.5f);

        // Offsets around the content area for the axis labels, value texts and legend.
        float labelWidth = 0f;
        mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        for (float v = yMin; v <= yMax; v += yStep) {
            labelWidth = Math.max(labelWidth, mPaint.measureText(mAxisLeft.getFormattedLabel(v)));
        }
        float offsetLeft = dp(8f) + (mAxisLeft.isEnabled() ? labelWidth + dp(4f) : 0f);
        float offsetRight = dp(8f) + (mAxisRight.isEnabled() ? labelWidth + dp(4f) : 0f);
        float xLabelHeight = mXAxis.isEnabled() ? dp(mXAxis.getTextSize()) + dp(4f) : 0f;
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float offsetTop = dp(8f) + dp(valueTextSize) + (xBottom ? 0f : xLabelHeight);
        float offsetBottom = dp(8f) + dp(mExtraBottomOffset) + (xBottom ? xLabelHeight : 0f)
                + (mLegend.isEnabled() ? dp(mLegend.getTextSize()) + dp(6f) : 0f);
        mViewPortHandler.restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
        RectF content = mViewPortHandler.getContentRect();
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mPaint);
        }

        drawYAxis(canvas, mAxisLeft, content, yMin, yMax, true);
        drawYAxis(canvas, mAxisRight, content, yMin, yMax, false);

        // Bars and the texts above them.
        List<BarDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            BarDataSet set = sets.get(s);
            IValueFormatter formatter = set.getValueFormatter();
            mPaint.setTextSize(dp(set.getValueTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry e = set.getEntries().get(i);
                float left = toPixelX(e.getX() - barHalf, content, xFrom, xTo);
                float right = toPixelX(e.getX() + barHalf, content, xFrom, xTo);
                float top = toPixelY(yMin + (e.getY() - yMin) * mPhaseY, content, yMin, yMax);
                // Bars grow from yMin here; MPAndroidChart draws them from zero, which differs
                // whenever the axis minimum is not zero.
                float bottom = toPixelY(yMin, content, yMin, yMax);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, bottom), right, Math.max(top, bottom), mPaint);

                String text = formatter != null
                        ? formatter.getFormattedValue(e.getY(), e, s, mViewPortHandler)
                        : mAxisLeft.getFormattedLabel(e.getY());
                if (text != null && !text.isEmpty()) {
                    mPaint.setColor(set.getValueTextColor());
                    canvas.drawText(text, (left + right) / 2f, Math.min(top, bottom) - dp(4f), mPaint);
                }
            }
        }

        // X labels at each step between the first and last bar.
        if (mXAxis.isEnabled()) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            float step = Math.max(mXAxis.getGranularity(), (float) Math.ceil((xMax - xMin) / mXAxis.getLabelCount()));
            float y = xBottom ? content.bottom + dp(mXAxis.getTextSize()) + dp(2f) : content.top - dp(valueTextSize) - dp(4f);
            for (float x = (float) Math.ceil(xMin); x <= xMax; x += step) {
                canvas.drawText(mXAxis.getFormattedLabel(x), toPixelX(x, content, xFrom, xTo), y, mPaint);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    float px = toPixelX(x, content, xFrom, xTo);
                    mPaint.setColor(Color.LTGRAY);
                    canvas.drawLine(px, content.top, px, content.bottom, mPaint);
                    mPaint.setColor(mXAxis.getTextColor());
                }
            }
        }

        // Legend: a colour box and the label of every labelled data set.
        if (mLegend.isEnabled()) {
            float size = dp(mLegend.getTextSize());
            float x = content.left;
            float y = getHeight() - dp(4f);
            mPaint.setTextSize(size);
            mPaint.setTextAlign(Paint.Align.LEFT);
            for (BarDataSet set : sets) {
                if (set.getLabel() == null) {
                    continue;
                }
                mPaint.setColor(set.getColor(0));
                canvas.drawRect(x, y - size, x + size, y, mPaint);
                x += size + dp(4f);
                mPaint.setColor(mLegend.getTextColor());
                canvas.drawText(set.getLabel(), x, y, mPaint);
                x += mPaint.measureText(set.getLabel()) + dp(8f);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF content, float yMin, float yMax, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextSize(dp(axis.getTextSize()));
        mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v = yMin; v <= yMax; v += axis.getGranularity()) {
            float y = toPixelY(v, content, yMin, yMax);
            canvas.drawText(axis.getFormattedLabel(v), left ? content.left - dp(4f) : content.right + dp(4f),
                    y + dp(axis.getTextSize()) / 3f, mPaint);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, mPaint);
                mPaint.setColor(axis.getTextColor());
            }
        }
    }

    private static float toPixelX(float x, RectF content, float xFrom, float xTo) {
        return content.left + (x - xFrom) / (xTo - xFrom) * content.width();
    }

    private static float toPixelY(float y, RectF content, float yMin, float yMax) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }
}
