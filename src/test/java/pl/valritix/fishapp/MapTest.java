/*
 * Robolectric tests for the discover map, run against an in-process backend. Each test logs in a
 * seeded user, opens the map from the navigation drawer and waits for the camera to settle. It
 * then places a catch or a business place exactly at the camera target and taps that point's
 * projected screen position, checking which fragment opens or which intent starts. The position
 * test instead restarts the activity with location permissions, feeds a simulated network fix
 * through the shadow location manager, and reads the coordinates the backend stored. The helpers
 * depend on call order: map() needs openMap() first, and tap() needs the settled camera that map()
 * returns.
 */
package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import pl.valritix.fishapp.backend.FishBackend;
import pl.valritix.fishapp.util.services.LocationService;
import pl.valritix.fishapp.view.fragment.BusinessPoiFragment;
import pl.valritix.fishapp.view.fragment.MapFragment;
import pl.valritix.fishapp.view.fragment.catches.CatchViewFragment;

/** J54-J56: the discover map, business places and position logging. */
public class MapTest extends AppTestBase {

    /**
     * Profile of the seeded user that every test logs in as; its country is what the map geocodes
     * for its opening camera.
     */
    private static final String PROFILE = "{\"firstName\":\"Ann\",\"surname\":\"Lee\",\"country\":\"PL\"}";

    /** LocationService keeps its listener in static fields, which a new process would not have. */
    @Before
    public void freshLocationService() throws Exception {
        // Each static field is reset by reflection: isInitialized to false and the other two to
        // null, so a service started in an earlier test is not reused. A renamed field makes
        // getDeclaredField throw, which fails every test here.
        for (String name : new String[]{"isInitialized", "location", "context"}) {
            java.lang.reflect.Field field = LocationService.class.getDeclaredField(name);
            field.setAccessible(true);
            // The receiver is null because the fields are static.
            field.set(null, name.equals("isInitialized") ? (Object) false : null);
        }
    }

    @Test
    public void j54_discoverMapShowsCatchMarkerCountAndOpensCatch() throws Exception {
        loginAsSeededUser(PROFILE);
        openMap();
        // map() returns only after the zoom has reached 9, or after its wait runs out, so the zoom
        // check below also catches a geocode that never arrived.
        GoogleMap map = map();
        // the map opens on the device's country, geocoded
        assertEquals(9f, map.getCameraPosition().zoom, 0.01f);
        // The catch is placed exactly at the camera target, so it lies inside the refreshed area
        // and under the point that tap() later hits.
        LatLng here = map.getCameraPosition().target;
        // The catch is posted over REST by a second user, so the marker belongs to someone other
        // than the logged-in user.
        FishBackend.addUser("bob@example.com", "secret2", "{\"firstName\":\"Bob\",\"surname\":\"Ray\"}");
        http("POST", "/api/catches/catch", token("bob@example.com", "secret2"), "{\"uuid\":\"0123456789abcdef0123456789abcd01\",\"speciesId\":5,\"weight\":2.5,\"visibility\":0,"
                + "\"cords\":{\"latitude\":" + here.latitude + ",\"longitude\":" + here.longitude + "}}");

        // A refresh queries the visible area again, which picks up the catch posted after the map
        // opened.
        refreshButton().performClick();
        idle();
        TextView count = current().getView().findViewById(R.id.drawer_catch_in_area);
        // Only the numbers are checked, so the label wording is free: a text such as "1 catch, 1
        // ..." passes because it starts with "1 " and contains " 1 ".
        assertTrue(count.getText().toString(), count.getText().toString().startsWith("1 ") && count.getText().toString().contains(" 1 "));

        tap(map, here);
        assertTrue(String.valueOf(current()), current() instanceof CatchViewFragment);
    }

    @Test
    public void j55_businessMarkerOpensPlaceDetails() throws Exception {
        loginAsSeededUser(PROFILE);
        openMap();
        GoogleMap map = map();
        LatLng here = map.getCameraPosition().target;
        // The place is written straight into the backend, not over HTTP, at the camera target.
        FishBackend.addPoi("{\"name\":\"Hook Shop\",\"city\":\"Olsztyn\",\"zipCode\":\"10-001\",\"phone\":\"89-123-456\",\"website\":\"hook.example\","
                + "\"businessPointType\":2,\"servicesFishingShop\":true,\"lat\":" + here.latitude + ",\"lng\":" + here.longitude + "}");

        // Business markers appear only after the shop filter is switched on, so tapping the point
        // before that would not open the place.
        openShopAt(map, here);
        View view = current().getView();
        assertEquals("Hook Shop", ((TextView) view.findViewById(R.id.business_name_title)).getText().toString());
        // The city field joins the city and the zip code with ", ".
        assertEquals("Olsztyn, 10-001", ((TextView) view.findViewById(R.id.business_city_value)).getText().toString());

        view.findViewById(R.id.business_phone_button).performClick();
        Intent dial = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI drops the dashes, so "89-123-456" becomes "tel:89123456".
        assertEquals("tel:89123456", dial.getDataString());
        view.findViewById(R.id.business_www_button).performClick();
        assertEquals("http://hook.example", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void j55_businessWithoutPhoneShowsStreetAndNumber() throws Exception {
        loginAsSeededUser(PROFILE);
        openMap();
        GoogleMap map = map();
        LatLng here = map.getCameraPosition().target;
        // This place has a street and a number but no phone, which selects the other layout of the
        // details view.
        FishBackend.addPoi("{\"name\":\"Reel Shop\",\"city\":\"Olsztyn\",\"street\":\"Rybna\",\"number\":\"5\","
                + "\"businessPointType\":2,\"servicesFishingShop\":true,\"lat\":" + here.latitude + ",\"lng\":" + here.longitude + "}");

        openShopAt(map, here);
        View view = current().getView();
        assertEquals("Reel Shop", ((TextView) view.findViewById(R.id.business_name_title)).getText().toString());
        // The street and the number are joined with a single space.
        assertEquals("Rybna 5", ((TextView) view.findViewById(R.id.business_street_value)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.business_phone_layout).getVisibility());
    }

    @Test
    public void j56_startLogsFirstPositionToBackend() throws Exception {
        // Permissions are granted before the restart, so the location service can register for
        // updates when the new activity starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        loginAsSeededUser(PROFILE);
        // the next start of the app, logged in, starts the location service
        controller.pause().stop().destroy();
        launchMain();

        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = Shadows.shadowOf(lm);
        // The fix is sent on the network provider, so that provider is switched on first.
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(53.78);
        location.setLongitude(20.49);
        // The wall-clock time and the elapsed-realtime time are both set to now, so the fix
        // carries current timestamps.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadow.simulateLocation(location);
        // 300 ms lets the listener run and the position upload reach the backend.
        idle(300);

        // The seeded user is the only account, so it is at index 0.
        JsonObject account = FishBackend.stored("accounts").get(0);
        assertEquals(53.78, account.get("latitude").getAsDouble(), 1e-6);
        assertEquals(20.49, account.get("longitude").getAsDouble(), 1e-6);
        // The service keeps the delivered Location object itself as the last known location.
        assertEquals(location, LocationService.getLastKnownLocation());
    }

    // ---- helpers ----

    private void openMap() {
        // The map is reached the way a user reaches it: through the drawer's discover item.
        NavigationView nav = current().getView().findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_discover, 0);
        idle(300);
        assertTrue(String.valueOf(current()), current() instanceof MapFragment);
    }

    private GoogleMap map() {
        // A one-element array holds the map because the lambda can capture only effectively final
        // locals.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) current().getView().findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        // idle() runs the getMapAsync callback, so map[0] is set by the time of the null check.
        idle();
        assertNotNull(map[0]);
        // the country's geocoding answers in the background
        for (int i = 0; i < 50 && map[0].getCameraPosition().zoom < 9; i++) idle(100);
        return map[0];
    }

    /** Map options: switch the fishing shops on, then tap the shop's marker. */
    private void openShopAt(GoogleMap map, LatLng where) {
        // The satellite switch button is pressed first, and only then is the shop filter switch
        // looked up in the current view.
        current().getView().findViewById(R.id.map_satelite_switch_button).performClick();
        View shops = current().getView().findViewById(R.id.map_filter_shop_switch);
        long now = SystemClock.uptimeMillis();
        // A down and an up at (5, 5), 50 ms apart, are read by the switch as a tap inside its
        // bounds.
        shops.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shops.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // 500 ms gives the shop markers time to load before the tap.
        idle(500);
        tap(map, where);
        assertTrue(String.valueOf(current()), current() instanceof BusinessPoiFragment);
    }

    /** The bar's refresh button (the one before the filter button and additional1). */
    private View refreshButton() {
        View additional1 = current().getView().findViewById(R.id.additional1);
        ViewGroup bar = (ViewGroup) additional1.getParent();
        // The refresh button is found by position: two children before additional1 in the same
        // bar. Reordering the bar's children breaks this lookup.
        return bar.getChildAt(bar.indexOfChild(additional1) - 2);
    }

    /** Taps the map just above a point, where a marker's icon is drawn. */
    private void tap(GoogleMap map, LatLng where) {
        MapView view = current().getView().findViewById(R.id.mapView);
        // The projection turns the latitude and longitude into pixels. For example, a place drawn
        // at (240, 400) is tapped at (240, 397).
        Point p = map.getProjection().toScreenLocation(where);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y - 3, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, p.x, p.y - 3, 0));
        idle(300);
    }

    private static String token(String email, String password) throws Exception {
        // A password grant is sent form-encoded with no token, and the access_token field of the
        // JSON reply is returned.
        return new JsonParser().parse(http("POST", "/api/auth/token", null,
                "grant_type=password&username=" + email + "&password=" + password)).getAsJsonObject().get("access_token").getAsString();
    }

    private static String http(String method, String path, String token, String body) throws Exception {
        // Every path is resolved under /FishApp-backend on the test backend's base URL.
        HttpURLConnection c = (HttpURLConnection) new URL(FishBackend.baseUrl() + "/FishApp-backend" + path).openConnection();
        c.setRequestMethod(method);
        // Output is always enabled and a body is always written, so body must not be null here.
        c.setDoOutput(true);
        // Whether a token is given decides the body type: form-encoded for the token request, JSON
        // for the API calls.
        c.setRequestProperty("Content-Type", token == null ? "application/x-www-form-urlencoded" : "application/json");
        if (token != null) c.setRequestProperty("Authorization", "bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Any status of 300 or more fails the test, with the path and the status in the message.
        assertTrue(path + " " + c.getResponseCode(), c.getResponseCode() < 300);
        // The \A delimiter makes the Scanner return the whole stream as one token, and an empty
        // body gives "".
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
