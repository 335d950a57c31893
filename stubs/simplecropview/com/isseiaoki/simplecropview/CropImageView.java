/*
 * Stand-in for SimpleCropView's CropImageView (com.isseiaoki.simplecropview; not served here): an
 * ImageView showing the whole bitmap with a crop frame over it. The frame is the largest one of
 * the mode's aspect (free: the whole image) centred on the image; dragging moves it. The cropped
 * bitmap is the part of the image inside the frame (CIRCLE_SQUARE: a square, shown as a circle).
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum CropMode {
        /**
         * Only three of the library's crop modes exist here; the real enum also has others such as
         * SQUARE, CIRCLE and FIT_IMAGE.
         */
        FREE, RATIO_16_9, CIRCLE_SQUARE
    }

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;
    /** The frame in bitmap pixels. */
    private final RectF frame = new RectF();
    private int frameColor = Color.WHITE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastTouchX;
    private float lastTouchY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
        invalidate();
    }

    public void setFrameColor(int color) {
        frameColor = color;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        resetFrame();
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        int left = Math.max(0, Math.round(frame.left));
        int top = Math.max(0, Math.round(frame.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(frame.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(frame.height()));
        if (cropMode == CropMode.CIRCLE_SQUARE) {
            width = height = Math.min(width, height);
        }
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
    }

    private void resetFrame() {
        if (bitmap == null) {
            frame.setEmpty();
            return;
        }
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float ratio;
        switch (cropMode) {
            case RATIO_16_9:
                ratio = 16f / 9f;
                break;
            case CIRCLE_SQUARE:
                ratio = 1f;
                break;
            default:
                frame.set(0, 0, w, h);
                return;
        }
        float frameW = Math.min(w, h * ratio);
        float frameH = frameW / ratio;
        frame.set((w - frameW) / 2f, (h - frameH) / 2f, (w + frameW) / 2f, (h + frameH) / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                return true;
            // Dragging only moves the frame, which stays inside the bitmap; unlike SimpleCropView
            // there are no handles to resize it, so its size stays what resetFrame chose.
            case MotionEvent.ACTION_MOVE:
                float scale = imageScale();
                float dx = (event.getX() - lastTouchX) / scale;
                float dy = (event.getY() - lastTouchY) / scale;
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                dx = Math.max(-frame.left, Math.min(dx, bitmap.getWidth() - frame.right));
                dy = Math.max(-frame.top, Math.min(dy, bitmap.getHeight() - frame.bottom));
                frame.offset(dx, dy);
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private float imageScale() {
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X] > 0 ? values[Matrix.MSCALE_X] : 1f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || frame.isEmpty()) {
            return;
        }
        RectF shown = new RectF(frame);
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());

        // Dim everything outside the frame, then outline it.
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (cropMode == CropMode.CIRCLE_SQUARE) {
            outside.addCircle(shown.centerX(), shown.centerY(), Math.min(shown.width(), shown.height()) / 2f, Path.Direction.CW);
        } else {
            outside.addRect(shown, Path.Direction.CW);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xBB000000);
        canvas.drawPath(outside, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(frameColor);
        if (cropMode == CropMode.CIRCLE_SQUARE) {
            canvas.drawCircle(shown.centerX(), shown.centerY(), Math.min(shown.width(), shown.height()) / 2f, paint);
        } else {
            canvas.drawRect(shown, paint);
        }
    }
}
