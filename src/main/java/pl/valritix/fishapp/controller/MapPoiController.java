/*
 * Draws catches, anglers and business points for the visible part of a Google Map and turns marker
 * taps into navigation. refreshMap starts up to four REST requests: the total catch count, the
 * catches, the anglers and the businesses. Each request's callback adds its own markers. The
 * shared isRefreshing flag makes whichever list response arrives first clear the old markers. The
 * catchCount and catchTotalCount fields are -1 until their responses arrive, and the drawer's
 * counter is updated only once both are known, in whichever order they land. onMarkerClick reads
 * the tag stored on each marker to decide where to go.
 */
package pl.valritix.fishapp.controller;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.navigation.Navigation;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.BusinessPoi;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.entity.MapBusinessDisplayItem;
import pl.valritix.fishapp.entity.MapCatchItem;
import pl.valritix.fishapp.entity.MapDisplayItem;
import pl.valritix.fishapp.entity.MapDisplayType;
import pl.valritix.fishapp.entity.MapDrawerFilter;
import pl.valritix.fishapp.entity.MapFilter;
import pl.valritix.fishapp.entity.MapTotalCountResponse;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.entity.Settings;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.DateTimeUtil;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.util.MapUtil;
import pl.valritix.fishapp.util.SharedPreferencesManager;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.activity.VisibilityModeSecletionActivity;
import pl.valritix.fishapp.view.fragment.BusinessPoiFragment;
import pl.valritix.fishapp.view.fragment.DiscoverDrawerFragment;
import pl.valritix.fishapp.view.fragment.MapFragment;
import pl.valritix.fishapp.view.fragment.catches.CatchViewFragment;
import pl.valritix.fishapp.view.fragment.user.UserViewFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapPoiController implements GoogleMap.OnMarkerClickListener {

    /**
     * The context and command listener are taken from this fragment once, in the constructor, so
     * they reflect the fragment's state at creation time.
     */
    private MapFragment mapFragment;
    private Context context;
    private CommandListener commandListener;
    private final GoogleMap map;
    private final DiscoverDrawerFragment discoverDrawerFragment;

    /**
     * True from the start of a refresh until the first list response has cleared the map, so later
     * responses in the same refresh add to the map instead of wiping it.
     */
    private boolean isRefreshing = false;

    /**
     * -1 means the server total for the visible area has not arrived yet; the drawer counter is
     * held back until it is known.
     */
    private long catchTotalCount = -1;
    /**
     * -1 means the catch list has not arrived yet; it is set to the number of catch markers
     * actually received, which the request limit caps.
     */
    private long catchCount = -1;

    public MapPoiController(MapFragment mapFragment, GoogleMap map, DiscoverDrawerFragment discoverDrawerFragment) {
        this.mapFragment = mapFragment;
        this.context = mapFragment.getContext();
        this.commandListener = mapFragment.getCommandListener();
        this.map = map;
        this.discoverDrawerFragment = discoverDrawerFragment;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Any open info window is closed before the tag decides what to open next.
        marker.hideInfoWindow();

        // Markers are told apart by tag type: MapDisplayItem is set on catch and angler markers,
        // MapBusinessDisplayItem on business markers by addMarker below; untagged markers do
        // nothing.
        if(marker.getTag() != null) {
            if(marker.getTag() instanceof MapDisplayItem) {
                MapDisplayItem item = (MapDisplayItem) marker.getTag();
                if(item.getType().equals(MapDisplayType.CATCH)) {
                    // A catch tag holds only a uuid, so the full Catch is fetched before the catch
                    // view can be opened.
                    RestClient.getClient().getCatch(item.getUuid()).enqueue(new Callback<Catch>() {
                        @Override
                        public void onResponse(Call<Catch> call, Response<Catch> response) {
                            // The response may arrive after the fragment has left the screen, so
                            // navigation happens only while its view still exists.
                            if(response.isSuccessful() && context != null) {
                                if(mapFragment.getView() != null) {
                                    Navigation.findNavController(mapFragment.getView()).navigate(R.id.action_global_catchViewFragment, CatchViewFragment.createNewBundle(response.body(), false, false));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Catch> call, Throwable t) {
                            t.printStackTrace();
                        }
                    });
                } else if(item.getType().equals(MapDisplayType.USER_ME)) {
                    // Tapping your own marker opens the visibility mode picker, and its result
                    // comes back to the map fragment under request code 1.
                    Intent intent = new Intent(context, VisibilityModeSecletionActivity.class);
                    mapFragment.startActivityForResult(intent, 1);
                } else {
                    // Public and friend users are opened straight from the uuid in the tag, with
                    // no fetch first; the two stealth types only show an explanatory dialog.
                    if(item.getType().equals(MapDisplayType.USER_PUBLIC) || item.getType().equals(MapDisplayType.USER_FRIEND)) {
                        Bundle bundle = UserViewFragment.createNewBundle(item.getUuid());
                        Navigation.findNavController(mapFragment.getView()).navigate(R.id.action_global_userViewFragment, bundle);
                    } else if(item.getType().equals(MapDisplayType.USER_STEALTH)) {
                        commandListener.showInfoDialog(context.getString(R.string.anonynomous));
                    } else if (item.getType().equals(MapDisplayType.USER_FRIEND_STEALTH)) {
                        commandListener.showInfoDialog(context.getString(R.string.you_must_be_friend_to));
                    }
                }
            } else if (marker.getTag() instanceof MapBusinessDisplayItem) {
                MapBusinessDisplayItem item = (MapBusinessDisplayItem) marker.getTag();
                RestClient.getClient().getBusinessPoi(item.getUuid()).enqueue(new Callback<BusinessPoi>() {
                    @Override
                    public void onResponse(Call<BusinessPoi> call, Response<BusinessPoi> response) {
                        if(response.isSuccessful() && context != null && mapFragment.getView() != null)
                            Navigation.findNavController(mapFragment.getView()).navigate(R.id.action_to_businessPoiFragment, BusinessPoiFragment.createNewBundle(response.body()));
                    }

                    @Override
                    public void onFailure(Call<BusinessPoi> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
            }
        }

        // Returning false leaves the map's default marker-click handling in place.
        return false;
    }

    /**
     * Refreshes only while a map exists. The counters reset to -1 so that totals from an earlier
     * refresh never pair with new results.
     */
    public void refreshMap() {
        if(map != null) {

            catchTotalCount = -1;
            catchCount = -1;

            // The total count request is sent before the network check, so it still goes out (and
            // its failure path still updates the drawer) when offline.
            refreshTotalCatchCount();

            if(!mapFragment.isNetworkAvailable()) {
                Toast.makeText(mapFragment.getContext(), R.string.error_no_network, Toast.LENGTH_SHORT).show();
                return;
            }

            float zoom = map.getCameraPosition().zoom;

            // Set before any request is sent, so the first list callback to return clears the
            // markers of the previous refresh.
            isRefreshing = true;

            MapDrawerFilter filter = SharedPreferencesManager.getCurrentDrawerFilter(context);

            // The two corners of the visible region bound every server query in this class, always
            // passed in this same order.
            LatLng northEast = map.getProjection().getVisibleRegion().latLngBounds.southwest;
            LatLng southWest = map.getProjection().getVisibleRegion().latLngBounds.northeast;

            // The page size grows with zoom: at zoom 10 up to 30 catches are requested, at zoom 13
            // up to 50.
            int limit = 30;
            if(zoom > 12) limit = 50;
            else if(zoom > 14) limit = 500;

            // Dates and the fish, method, country, club and my-catches filters come from the
            // drawer filter saved in shared preferences; the nullable getters let unset filters be
            // omitted from the query.
            RestClient.getClient().getMapCatches(0, limit, northEast.latitude, northEast.longitude, southWest.latitude, southWest.longitude,
                    DateTimeUtil.parseLong(filter.getStartDate()), DateTimeUtil.parseLong(filter.getEndDate()),
                    filter.getNullableFishId(), filter.getNullableMethodId(), filter.getMyCountryNullable(),
                    filter.getMyClubNullable(), filter.getMyCatchesNullable())
                    .enqueue(catchMapCallback);

            MapFilter mapFilter = SharedPreferencesManager.getCurrentMapFilter(context);

            if(mapFilter.isShowUsers())
                getAnglers(zoom);

            // Businesses are requested only when at least one service type is enabled and the map
            // is zoomed in past 8.2; at zoom 8 none are loaded.
            if(shouldShowBusiness(mapFilter) && zoom > 8.2f) {
                    getBusinesses(mapFilter);
            }
        }
    }

    private static boolean shouldShowBusiness(MapFilter filter) {
        return filter.isShowServicesAccommodation() || filter.isShowServicesBoatRental() || filter.isShowServicesFishingShop() || filter.isShowServicesLicenseSale();
    }

    /**
     * Above zoom 10.2 every visible angler is requested, up to 500; further out only the current
     * user's own position is requested.
     */
    private void getAnglers(float zoom) {
        if(map != null) {
            isRefreshing = true;

            LatLng northEast = map.getProjection().getVisibleRegion().latLngBounds.southwest;
            LatLng southWest = map.getProjection().getVisibleRegion().latLngBounds.northeast;

            if(zoom > 10.2f) {
                RestClient.getClient().getMapAnglers(0, 500, northEast.latitude, northEast.longitude, southWest.latitude, southWest.longitude)
                        .enqueue(anglerMapCallback);
            } else {
                RestClient.getClient().getMapAnglersOnlyMe(0, 500, northEast.latitude, northEast.longitude, southWest.latitude, southWest.longitude)
                        .enqueue(anglerMapCallback);
            }
        }
    }

    /**
     * The four service flags from the map filter are passed through so the server returns only the
     * selected kinds of business.
     */
    private void getBusinesses(MapFilter mapFilter) {
        if(map != null) {
            isRefreshing = true;

            LatLng northEast = map.getProjection().getVisibleRegion().latLngBounds.southwest;
            LatLng southWest = map.getProjection().getVisibleRegion().latLngBounds.northeast;

            RestClient.getClient().getMapBusinesses(0, 500, northEast.latitude, northEast.longitude, southWest.latitude, southWest.longitude, mapFilter.isShowServicesFishingShop(), mapFilter.isShowServicesAccommodation(), mapFilter.isShowServicesBoatRental(), mapFilter.isShowServicesLicenseSale())
                    .enqueue(businessMapCallback);
        }
    }

    /**
     * On a successful, non-empty response it clears the map if this is the first list of the
     * refresh, then adds a rank-based marker per catch.
     */
    private Callback<List<MapCatchItem>> catchMapCallback = new Callback<List<MapCatchItem>>() {
        @Override
        public void onResponse(Call<List<MapCatchItem>> call, Response<List<MapCatchItem>> response) {
            if(response.isSuccessful() && context != null && response.body() != null) {

                if(isRefreshing) {
                    map.clear();
                    isRefreshing = false;
                }

                List<MapCatchItem> list = response.body();

                if(list.size() > 0) {

                    for (MapCatchItem item : list) {
                        MapUtil.addMarker(item.getRankDrawableId(true), item, false, map, context);
                    }
                }

                // Counts an empty list as 0, so the drawer can show zero results once the total is
                // known.
                catchCount = list.size();

                // If the total count arrived first, the drawer is updated here; otherwise the
                // total count callback does it.
                if(catchTotalCount >= 0) {
                    discoverDrawerFragment.setTotalCount(catchCount, catchTotalCount);
                }
            }
        }

        @Override
        public void onFailure(Call<List<MapCatchItem>> call, Throwable t) {
            // Catch download failures are the only map failures shown to the user; business and
            // angler failures are just printed.
            t.printStackTrace();
            if(context != null)
                Toast.makeText(context, R.string.error_map_catches_not_downloaded, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Picks a shop icon from each business's service flags and adds a marker for it.
     */
    private Callback<List<MapBusinessDisplayItem>> businessMapCallback = new Callback<List<MapBusinessDisplayItem>>() {
        @Override
        public void onResponse(Call<List<MapBusinessDisplayItem>> call, Response<List<MapBusinessDisplayItem>> response) {

            if(response.isSuccessful() && context != null && response.body() != null) {

                if(isRefreshing) {
                    map.clear();
                    isRefreshing = false;
                }

                List<MapBusinessDisplayItem> list = response.body();

                if(list != null && list.size() > 0) {
                    for (MapBusinessDisplayItem item : list) {

                        // Only business point type 2 has an icon; any other type keeps res at 0
                        // and gets no marker.
                        int res = 0;
                        switch (item.getBusinessPointType()) {
                            case 2:
                                // Example: a shop that sells licences and rents boats gets
                                // ic_shop_all; one with only boat rental gets ic_shop_boat; one
                                // with neither gets plain ic_shop.
                                if(item.isServicesLicenseSale() && item.isServicesBoatRental()) {
                                    res = R.drawable.ic_shop_all;
                                } else if(item.isServicesLicenseSale()) {
                                    res = R.drawable.ic_shop_licence;
                                } else if (item.isServicesBoatRental()) {
                                    res = R.drawable.ic_shop_boat;
                                } else {
                                    res = R.drawable.ic_shop;
                                }
                                break;
                        }

                        if(res != 0) {
                            addMarker(res, item);
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<List<MapBusinessDisplayItem>> call, Throwable t) {
            t.printStackTrace();
        }
    };

    /**
     * Chooses an icon for each angler by visibility type. The current user's marker is built from
     * their photo instead.
     */
    private Callback<List<MapDisplayItem>> anglerMapCallback = new Callback<List<MapDisplayItem>>() {
        @Override
        public void onResponse(Call<List<MapDisplayItem>> call, Response<List<MapDisplayItem>> response) {

            if(response.isSuccessful() && context != null && response.body() != null) {

                if(isRefreshing) {
                    map.clear();
                    isRefreshing = false;
                }

                List<MapDisplayItem> list = response.body();

                if(list != null && list.size() > 0) {
                    for (MapDisplayItem item : list) {
                        int res = 0;
                        switch (item.getType()) {
                            // For the current user res stays 0, so no standard marker is added;
                            // instead the profile photo is synced on an IO thread and the marker
                            // is built on the main thread once the local path is known.
                            case USER_ME:
                                Profile profile = LoginService.getProfile();

                                ImageUtil.syncImageAndNotify(profile.getUuid(), profile.getPhoto())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new SingleObserver<String>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(String path) {
                                        addMyFisherMarker(path, item);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e("error", String.valueOf(e.getMessage()));
                                    }
                                });

                                break;
                            case USER_PUBLIC:
                                res = R.drawable.ic_user_public;
                                break;
                            case USER_FRIEND:
                            // Friends in stealth mode share the normal friend icon; their marker's
                            // tap shows the friends-only dialog instead of a profile.
                            case USER_FRIEND_STEALTH:
                                res = R.drawable.ic_user_friend;
                                break;
                            case USER_STEALTH:
                                res = R.drawable.ic_user_stealth;
                                break;
                        }


                        if(res != 0) {
                            MapUtil.addMarker(res, item, true, map, context);
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<List<MapDisplayItem>> call, Throwable t) {
            t.printStackTrace();
        }
    };

    /**
     * Adds a business marker at z-index 1, so the user's own marker at z-index 3 draws above it.
     * The item is stored as the tag that onMarkerClick reads.
     */
    private void addMarker(int res, MapBusinessDisplayItem item) {

        // A zero resource id means no icon was chosen, so no marker is added.
        if(res > 0) {

            LatLng latLng = new LatLng(item.getCords().getLatitude(), item.getCords().getLongitude());
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(),res);

            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(icon);

            Marker marker = map.addMarker(new MarkerOptions()
                    .position(latLng)
                    .zIndex(1)
                    .icon(descriptor));

            marker.setTag(item);

        }
    }

    /**
     * Builds the current user's marker: a privacy-coloured frame with the circular profile photo
     * laid over it. Private mode is also greyed out.
     */
    private void addMyFisherMarker(String path, MapDisplayItem item) {

        Settings settings = LoginService.getSettings();

        // Privacy values are read from the logged-in settings. 2 picks the private frame, 1 the
        // friends-only frame, and 0 or any other value (or missing settings) the public frame.
        int privacy = 0;
        if(settings != null) privacy = settings.getPrivacyControls();

        int idRes = R.drawable.ic_map_user_border_public;

        if(privacy != 0) {
            if(privacy == 2) {
                idRes = R.drawable.ic_map_user_border_private;
            } else if(privacy == 1) {
                idRes = R.drawable.ic_map_user_border_fronly;
            }
        }

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), idRes);
        // The frame is scaled to 105 by 123 pixels (57 and 67 times 1.85, truncated to int).
        Bitmap bgd = ImageUtil.getResizedBitmap(bitmap, (int) (57 * 1.85), (int) (67 * 1.85));

        LatLng latLng = new LatLng(item.getCords().getLatitude(), item.getCords().getLongitude());

        // The photo is loaded from the local path returned by the image sync, cropped to a circle,
        // then scaled to 90 by 90 pixels (49 times 1.85, truncated).
        Bitmap fg = BitmapFactory.decodeFile(FileUtil.getFullPathAndName(path));
        Bitmap roundedFg = ImageUtil.getCircularBitmap(fg);
        int fgSize = (int) (49 * 1.85);
        roundedFg = ImageUtil.getResizedBitmap(roundedFg, fgSize, fgSize);

        // Lays the round photo over the frame; -9f is the offset passed to the combining helper.
        Bitmap bitmapIcon = ImageUtil.combineImages(bgd, roundedFg, -9f);

        BitmapDescriptor descriptor;

        // In private mode the whole icon, frame included, is shown desaturated.
        if(privacy == 2) {
            descriptor = BitmapDescriptorFactory.fromBitmap(toGrayscale(bitmapIcon));
        } else {
            descriptor = BitmapDescriptorFactory.fromBitmap(bitmapIcon);
        }

        Marker marker = map.addMarker(new MarkerOptions()
                .position(latLng)
                .zIndex(3)
                .icon(descriptor));

        marker.setTag(item);
    }

    /**
     * Returns a new ARGB_8888 copy of the bitmap, the same size, drawn through a zero-saturation
     * colour filter so each pixel becomes grey; the input bitmap is left untouched.
     */
    private static Bitmap toGrayscale(Bitmap mBitmap) {
        int width, height;
        height = mBitmap.getHeight();
        width = mBitmap.getWidth();

        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(mBitmap, 0, 0, paint);
        return bmpGrayscale;
    }

    /**
     * Asks the server how many catches lie in the visible region and passes that total to the
     * drawer together with the loaded catch count.
     */
    public void refreshTotalCatchCount() {
        LatLng northEast = map.getProjection().getVisibleRegion().latLngBounds.southwest;
        LatLng southWest = map.getProjection().getVisibleRegion().latLngBounds.northeast;

        RestClient.getClient().getTotalCatchCount(northEast.latitude, northEast.longitude, southWest.latitude, southWest.longitude).enqueue(new Callback<MapTotalCountResponse>() {
            @Override
            public void onResponse(Call<MapTotalCountResponse> call, Response<MapTotalCountResponse> response) {
                if(response.isSuccessful()) {

                    if (discoverDrawerFragment != null) {
                        // The total is stored only when a drawer exists, because nothing else
                        // reads it.
                        MapPoiController.this.catchTotalCount = response.body().getCount();

                        // If the catch list is still pending, its callback will update the drawer
                        // instead.
                        if(catchCount >= 0) {
                            discoverDrawerFragment.setTotalCount(catchCount, MapPoiController.this.catchTotalCount);
                        }
                    }
                } else {
                    // A non-success response goes through the failure path, so the drawer still
                    // gets the counts it has (possibly -1) rather than none.
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(Call<MapTotalCountResponse> call, Throwable t) {
                t.printStackTrace();
                if(discoverDrawerFragment != null)
                    discoverDrawerFragment.setTotalCount(catchCount, catchTotalCount);
            }
        });
    }
}
