/*
 * Wizard step in which the user picks a catch's location on a map and sets its visibility, then
 * moves on to the species step. onCreateCatchView builds the toolbar (a Places search button, plus
 * a forward button when editing), seeds the static cameraPosition from any coordinates the catch
 * already has, starts loading the map and wires the one-time prompt and the visibility spinner. A
 * search result moves the map to the chosen place; confirmLocation then stores the map centre as
 * the catch's coords, marks the prompt as seen in the activity preferences and navigates on with
 * catchCreationModel in the bundle. submit does not advance the wizard; it only asks the user to
 * confirm the location.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.navigation.Navigation;

import butterknife.BindView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.general.PrivacyAdapter;
import pl.valritix.fishapp.controller.MapNativeController;
import pl.valritix.fishapp.databinding.FragmentCatchCreateMapStepBinding;
import pl.valritix.fishapp.entity.MapPosition;
import pl.valritix.fishapp.enums.CatchCreationPathType;
import pl.valritix.fishapp.sync.adapter.Coords;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.MapViewModel;

public class CatchCreateMapStepFragment extends CatchCreateAbstractFragment {

  private static final String TAG = "CatchCreateMapStep";
  /**
   * Preference key; once confirmLocation stores true under it, the prompt stays hidden on later
   * visits.
   */
  private static final String WAS_CLOSED_MODAL_ON_MAP = "wasCloseModalONMap";

  private GoogleMap map;
  private boolean isSatelite = false;
  /**
   * Static, so every instance of this class shares it; initMap moves to it when set, otherwise it
   * goes to the current location.
   */
  private static CameraPosition cameraPosition;
  private MapView mapView;

  @BindView(R.id.visibilitysspinner)
  protected Spinner visibilitySpinner;

  @BindView(R.id.visibilitysspinnericon)
  protected ImageView spinnerArrow;

  @BindView(R.id.confirm_location)
  protected Button confirmLocation;

  @BindView(R.id.create_catch_prompt_layout)
  protected View promptLayout;

  @BindView(R.id.create_catch_prompt_cancel_btn)
  protected ImageView promptCancelBtn;

  /**
   * Passed to startActivityForResult in showSearch and matched again in onActivityResult.
   */
  int PLACE_AUTOCOMPLETE_REQUEST_CODE = 3;

  @BindView(R.id.map_satelite_switch_button)
  protected FloatingActionButton sateliteButton;

  @BindView(R.id.map_gps_button)
  protected FloatingActionButton gpsButton;

  private MapNativeController mapController;


  public CatchCreateMapStepFragment() {
    super();
    // The title resource is chosen in the constructor, so it is set before any view is built.
    titleStringId = R.string.create_catch_location_title;
  }


  @Deprecated
  public static CatchCreateMapStepFragment getInstance(final boolean isToday, CatchCreationPathType pathType) {
    // The arguments come from createNewBundle with the day flag and the creation path.
    final CatchCreateMapStepFragment fragment = new CatchCreateMapStepFragment();
    fragment.setArguments(createNewBundle(isToday, pathType));
    return fragment;
  }

  @Override
  public View onCreateCatchView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Runs first, before the toolbar search button can open the Places screen.
    initGooglePlaces();

    FragmentCatchCreateMapStepBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catch_create_map_step, container, false);
    SimpleBarViewModel toolbarModel = new SimpleBarViewModel( R.string.catch_location_photo_title);
    toolbarModel.setAdditionalButton(true);
    toolbarModel.setOnAdditionalClick(v -> showSearch());
    // Hides the soft keyboard before going back; nothing happens if there is no input service or
    // no focused view.
    toolbarModel.setOnBackClickBeforeReturn(view -> {
      Activity activity = getActivity();
      InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
      if (imm != null && activity.getCurrentFocus() != null) {
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      }
    });
    toolbarModel.setAdditionalButtonIcon(R.drawable.ic_search_map_bule);
    // Only an edited catch gets a forward button; a new catch leaves through the confirm button,
    // and both call confirmLocation.
    if (catchCreationModel.isEdited()) {
      toolbarModel.setForwardButton(true);
      toolbarModel.setOnForwardClick(this::confirmLocation);
    }
    binding.setSimpleBarViewModel(toolbarModel);
    MapViewModel model = new MapViewModel();
    binding.setMapViewModel(model);
    restoreSavedFields(savedInstanceState);
    initViews(binding.getRoot());
    // inicjaliacja mapy
    mapView = binding.getRoot().findViewById(R.id.mapView);
    mapView.onCreate(savedInstanceState);

    Coords coords = catchCreationModel.getACatch().getCoords();
    // The catch's coordinates are used when they differ from (0, 0), or always when editing. For
    // example, a new catch at (0, 0) is not seeded and the map falls back to the current location,
    // but an edited one at (0, 0) opens there at zoom 12. When nothing is seeded, a value from an
    // earlier instance may still be present.
    if (coords != null && (coords.getLatitude() != 0 || coords.getLongitude() != 0 || catchCreationModel.isEdited())) {
      cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(coords.getLatitude(), coords.getLongitude()), 12.0f);
    }

    // map stays null until this callback fires; initMap needs it set first.
    mapView.getMapAsync(googleMap -> {
      map = googleMap;
      initMap();
    });
    // The cancel button only hides the prompt for now; the preference is written only by
    // confirmLocation.
    promptCancelBtn.setOnClickListener(view -> promptLayout.setVisibility(View.GONE));
    confirmLocation.setOnClickListener(this::confirmLocation);
    // The prompt stays visible until a location has been confirmed once on this activity.
    if (!showModal()) {
      promptLayout.setVisibility(View.GONE);
    }
    visibilitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions 0 to 2 become the same visibility codes; any other position leaves the catch
        // unchanged.
        switch (position) {
          case 0:
            catchCreationModel.getACatch().setVisibility(0);
            break;
          case 1:
            catchCreationModel.getACatch().setVisibility(1);
            break;
          case 2:
            catchCreationModel.getACatch().setVisibility(2);
            break;
          default:
            break;
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
    PrivacyAdapter adapter = new PrivacyAdapter(getActivity().getApplicationContext());
    visibilitySpinner.setAdapter(adapter);
    // A tap on the arrow icon opens the spinner as if the spinner itself were tapped.
    spinnerArrow.setOnClickListener(v -> visibilitySpinner.performClick());
    // Runs after the adapter is set, so setSelection has items to choose from.
    this.init();

    return binding.getRoot();
  }

  protected void showSearch(){
    // NAME and LAT_LNG are requested because onActivityResult uses both for the marker and the
    // camera.
    List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

    // Start the autocomplete intent.
    Intent intent = new Autocomplete.IntentBuilder(
        AutocompleteActivityMode.FULLSCREEN, fields)
        .build(getActivity());
    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
  }

  private boolean showModal() {
    // Returns true until the flag has been stored, defaulting to false when no value is saved.
    return !getActivity().getPreferences(Context.MODE_PRIVATE).getBoolean(WAS_CLOSED_MODAL_ON_MAP, false);
  }


  @Override
  protected void init() {
    // Codes 0, 1 and 2 select the matching entry; any other value, such as -1, selects the first
    // entry and writes 0 to the catch, so the catch leaves this step with a valid code.
    if (catchCreationModel.getACatch().getVisibility() == 0) {
      visibilitySpinner.setSelection(0);
    } else if (catchCreationModel.getACatch().getVisibility() == 1) {
      visibilitySpinner.setSelection(1);
    } else if (catchCreationModel.getACatch().getVisibility() == 2) {
      visibilitySpinner.setSelection(2);
    } else {
      visibilitySpinner.setSelection(0);
      catchCreationModel.getACatch().setVisibility(0);
    }
  }


  /**
   * Used by both the confirm button and the toolbar forward button; the view is what the
   * NavController is looked up from.
   */
  protected void confirmLocation(View view) {
    if (getCommandListener().isNetworkAvailable()) {
      // Pobranie lokalizacji na mapie
      LatLng targetPoint = map.getCameraPosition().target;
      MapPosition position = new MapPosition(targetPoint.latitude, targetPoint.longitude);

      double lng = position.getLng();
      double lat = position.getLat();

      // Coords takes latitude first, then longitude.
      catchCreationModel.getACatch().setCoords(new Coords(lat, lng));

      SharedPreferences.Editor editor = getActivity().getPreferences(Context.MODE_PRIVATE).edit();
      editor.putBoolean(WAS_CLOSED_MODAL_ON_MAP, true);
      // commit writes the flag synchronously, before the navigation below.
      editor.commit();
      Bundle r = createNewBundle(catchCreationModel);
      // The bundle carries the whole catchCreationModel to the species step.
      Navigation.findNavController(view).navigate(R.id.action_to_speciesStep, r);
    } else {
      getCommandListener().showErrorMessage(getContext().getString(R.string.please_connect_your_network));
    }
  }

  @Override
  protected void submit() {
    getCommandListener().showErrorMessage(getString(R.string.error_catch_create_confirm_location));
  }

  protected void initMap() {

    mapController = new MapNativeController(getActivity(), this);
    mapController.setListener((CommandListener) getActivity());
    mapController.setMapView(map);

    map.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
      @Override
      public void onCameraMove() {
        LatLng mapCenter = map.getCameraPosition().target;
      }
    });
    if (cameraPosition != null) {
      map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    } else {
      mapController.init();
      // With no saved camera, the controller is set up and then goes to the current location with
      // false; the gps button uses true.
      mapController.goToCurrentLocation(false);
    }
    if (sateliteButton != null)
      sateliteButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (isSatelite) {
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            isSatelite = false;
          } else {
            map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            isSatelite = true;
          }
        }
      });
    if (gpsButton != null)
      gpsButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          mapController.goToCurrentLocation(true);
        }
      });
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mapView.onSaveInstanceState(outState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    try {
      MapsInitializer.initialize(getActivity().getApplicationContext());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
      if (resultCode == Activity.RESULT_OK) {
        Place place = Autocomplete.getPlaceFromIntent(data);
        // Earlier markers are cleared so only the latest search result is marked.
        map.clear();
        map.addMarker(new MarkerOptions().position(place.getLatLng()).title(place.getName().toString()));
        map.moveCamera(CameraUpdateFactory.newLatLng(place.getLatLng()));
        // The camera first jumps to the place and then animates to zoom 12, leaving the place
        // under the centre that confirmLocation reads.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 12.0f));
      } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
        // On an error the status is only logged; a cancelled search falls through both branches
        // and changes nothing.
        Status status = Autocomplete.getStatusFromIntent(data);
        Log.i(TAG, status.getStatusMessage());
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    mapView.onResume();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mapView.onDestroy();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    mapView.onLowMemory();
  }

  @Override
  public void onPause() {
    super.onPause();
    mapView.onPause();
    if (map != null) {
      // Saved on every pause so the next map load restores this view instead of seeding it again.
      cameraPosition = map.getCameraPosition();
    }
  }
}
