/*
 * Stand-in for the Google Maps Android API (com.google.android.gms.maps; its renderer needs Play
 * services, which this host lacks):
 * a View with a GoogleMap. getMapAsync answers on the main looper; the view draws a plain
 * background (by map type) with the markers' icons at their positions and the titles of open
 * info windows; a drag pans the camera and a tap hits the top marker. onSaveInstanceState and
 * onCreate keep the camera.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

public class MapView extends FrameLayout {

    private static final String KEY_CAMERA = "map_stand_in:camera";
    private static final float DEFAULT_PIN_RADIUS_DP = 8f;

    private final GoogleMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private boolean destroyed;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        map = new GoogleMap(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] c = savedInstanceState != null ? savedInstanceState.getDoubleArray(KEY_CAMERA) : null;
        if (c != null) {
            map.setCamera(new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], (float) c[3], (float) c[4]), false);
        }
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        // Works from any thread in this stub, while the Maps SDK's getMapAsync must be called on
        // the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    callback.onMapReady(map);
                }
            }
        });
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA, new double[]{c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing});
    }

    // Nothing runs in the background or is cached, so these lifecycle calls have nothing to do.

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        map.destroy();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backgroundColor(map.getMapType()));
        Projection projection = map.getProjection();
        float density = getResources().getDisplayMetrics().density;
        List<Marker> markers = map.markersByZIndex();
        for (Marker marker : markers) {
            RectF rect = iconRect(marker, projection, density);
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            if (icon != null) {
                canvas.drawBitmap(icon, rect.left, rect.top, null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(234, 67, 53));
                // A plain red dot stands where the Maps SDK draws its red default pin.
                canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2f, paint);
            }
        }
        for (Marker marker : markers) {
            if (marker.isInfoWindowShown() && marker.getTitle() != null) {
                RectF rect = iconRect(marker, projection, density);
                paint.setTextSize(14 * density);
                float textWidth = paint.measureText(marker.getTitle());
                float pad = 6 * density;
                // Only the title shows, in a plain white box, while the Maps SDK's default info
                // window also shows the marker's snippet.
                RectF box = new RectF(rect.centerX() - textWidth / 2f - pad, rect.top - 14 * density - 3 * pad,
                        rect.centerX() + textWidth / 2f + pad, rect.top - pad);
                paint.setColor(Color.WHITE);
                canvas.drawRect(box, paint);
                paint.setColor(Color.BLACK);
                canvas.drawText(marker.getTitle(), box.left + pad, box.bottom - pad, paint);
            }
        }
    }

    private static int backgroundColor(int mapType) {
        switch (mapType) {
            case GoogleMap.MAP_TYPE_SATELLITE:
                return Color.rgb(46, 74, 46);
            case GoogleMap.MAP_TYPE_HYBRID:
                return Color.rgb(58, 90, 58);
            case GoogleMap.MAP_TYPE_TERRAIN:
                return Color.rgb(216, 224, 192);
            case GoogleMap.MAP_TYPE_NONE:
                return Color.WHITE;
            default:
                return Color.rgb(232, 234, 216);
        }
    }

    /** Where a marker's icon is drawn: centred above its point (a default pin: a dot over it). */
    private static RectF iconRect(Marker marker, Projection projection, float density) {
        Point p = projection.toScreenLocation(marker.getPosition());
        Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
        float w = icon != null ? icon.getWidth() : 2 * DEFAULT_PIN_RADIUS_DP * density;
        float h = icon != null ? icon.getHeight() : 2 * DEFAULT_PIN_RADIUS_DP * density;
        return new RectF(p.x - w / 2f, p.y - h, p.x + w / 2f, p.y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (destroyed) {
            return false;
        }
        // Only one-finger panning and taps are handled here; the pinch, double-tap and two-finger
        // zoom, tilt and rotate gestures that the Maps SDK enables by default do nothing.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    map.panBy(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.settle();
                } else {
                    Marker hit = markerAt(event.getX(), event.getY());
                    if (hit != null) {
                        map.onMarkerTapped(hit);
                    } else {
                        map.hideInfoWindows();
                    }
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.settle();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /** The top marker (highest z-index, added last) whose icon is under x, y. */
    private Marker markerAt(float x, float y) {
        Projection projection = map.getProjection();
        float density = getResources().getDisplayMetrics().density;
        List<Marker> markers = map.markersByZIndex();
        for (int i = markers.size() - 1; i >= 0; i--) {
            if (iconRect(markers.get(i), projection, density).contains(x, y)) {
                return markers.get(i);
            }
        }
        return null;
    }
}
