/*
 * Picasso transformation that draws the source bitmap into a new ARGB bitmap of the same size with
 * its corners rounded at a radius of 20 px. The only constructor fixes margin at 0.
 */
package pl.valritix.fishapp.util.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class RoundedTransformation implements Transformation {
    private final int radius;
    private final int margin;

    public RoundedTransformation() {
        this.radius = 20;
        this.margin = 0;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // With a margin of 0, the rectangle covers the output exactly. A positive margin would
        // push the right and bottom edges past the canvas.
        RectF rectF = new RectF(0f, 0f, source.getWidth()+margin, source.getHeight()+margin);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // A new output is always created here, so the source is always recycled, as Picasso
        // expects when a transformation returns a different bitmap.
        if (source != output)
            source.recycle();
        return output;
    }

    @Override
    public String key() {
        // Radius and margin are part of the key, so Picasso caches each variant separately.
        return "rounded(r=" + this.radius + ", m=" + this.margin + ")";
    }
}
