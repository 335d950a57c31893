/*
 * Clips the normal image drawing to a circle rebuilt from the current size on every draw.
 */
package pl.valritix.fishapp.view.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view that shows its picture cut to a circle, centred in the view, with the diameter of the
 * shorter side. Used for user photos and club logos.
 */
public class MLRoundedImageView extends AppCompatImageView {

    /**
     * One Path reset per draw, so onDraw allocates nothing.
     */
    private final Path clipPath = new Path();

    public MLRoundedImageView(Context context) {
        super(context);
    }

    public MLRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MLRoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 200x100 view gives radius 50 centred at (100, 50), so its left and right ends
        // are cut off.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // Save and restore confine the clip to the image; without restore, later drawing would
        // stay clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
