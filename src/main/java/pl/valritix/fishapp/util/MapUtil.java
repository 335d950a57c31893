/*
 * Adds markers to a GoogleMap for map items, choosing an icon by item type and attaching the item
 * as the marker's tag. It also renders vector drawables into bitmaps that markers can use as
 * icons.
 */
package pl.valritix.fishapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import pl.valritix.fishapp.entity.MapDisplayItem;
import pl.valritix.fishapp.entity.MapDisplayType;
import pl.valritix.fishapp.sync.adapter.Coords;

public class MapUtil {

    public static void addMarker(int iconRes, MapDisplayItem item, boolean isFriend, GoogleMap map, Context context) {

        // Takes the coordinates and type from the item itself and passes the item on as the tag.
        addMarker(iconRes, item.getCords(), isFriend, map, context, item.getType(), item);

    }
    public static void addMarker(int iconRes, Coords coords, boolean isFriend, GoogleMap map, Context context, MapDisplayType type, Object item) {

        // No marker is added when context is null or iconRes is not positive, for example the -1
        // that a failed resource lookup returns.
        if (context != null && iconRes > 0) {
            // Catches get z-index 2 and every other type 3, so user markers are drawn above catch
            // markers where they overlap.
            int zIndex = type == MapDisplayType.CATCH ? 2 : 3;
            Set<MapDisplayType> transparentTypes = new HashSet<>(Arrays.asList(MapDisplayType.USER_PUBLIC, MapDisplayType.USER_FRIEND, MapDisplayType.USER_FRIEND_STEALTH, MapDisplayType.USER_STEALTH));
            // check if user or catch
            LatLng location = new LatLng(coords.getLatitude(), coords.getLongitude());
            // Catch icons are rendered from vector drawables. The four user types are decoded and
            // resized to 82x82 for friends or 70x82 otherwise. Any other type uses its decoded
            // resource at natural size.
            BitmapDescriptor bitmapDesc = type == MapDisplayType.CATCH ? bitmapDescriptorFromVector(context, iconRes) :
                    transparentTypes.contains(type) ? BitmapDescriptorFactory.fromBitmap(ImageUtil.getResizedBitmap(BitmapFactory.decodeResource(context.getResources(), iconRes), isFriend ? 82 : 70, 82)) :
                            BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), iconRes));
            Marker marker = map.addMarker(new MarkerOptions().position(location).zIndex(zIndex).icon(bitmapDesc));
            // Storing the item as the tag lets marker click handlers get back the item that
            // produced the marker.
            marker.setTag(item);
        }
    }

    public static BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorDrawableResourceId) {
        Drawable background = ContextCompat.getDrawable(context, vectorDrawableResourceId);
        // Bounds must be set before draw, or the drawable would render into an empty area. The
        // intrinsic size is used so the bitmap matches the drawable's natural size.
        background.setBounds(0, 0, background.getIntrinsicWidth(), background.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(background.getIntrinsicWidth(), background.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        background.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
