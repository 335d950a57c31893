/*
 * Drives the first step of the catch-creation wizard, where the user picks the catch photo.
 * onCreate copies the catch's method, descriptions and equipment into an activity-scoped
 * CatchCreateVM, so later steps read the same values. onCreateCatchView binds the layout, starts
 * an asynchronous photo sync and fills offline defaults and a location. init then embeds a
 * PhotoFragment. When that fragment reports a picked image, its EXIF GPS tags are converted to
 * decimal degrees and written into the catch before moving on to the crop screen. Each navigation
 * builds its arguments from catchCreationModel through createNewBundle.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentCatchCreateFirstStepBinding;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.enums.CatchCreationPathType;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.util.services.CatchWizardService;
import pl.valritix.fishapp.util.services.LocationService;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.PhotoFragment;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateVM;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationModel;

public class CatchCreateFirstStepFragment extends CatchCreateAbstractFragment {

    private static final String TAG = "skill-CatchCreateFirs";

    /**
     * Built in onCreateCatchView; it holds the next-button callback and the photo URL shown by the
     * layout, and loadPhoto's onSuccess checks it for null before use.
     */
    private CatchCreationFirstStepViewModel catchCreationFirstStepViewModel;
    /**
     * Child fragment that init places into catch_photo_layout; its callback receives the chosen
     * image uri.
     */
    private PhotoFragment photoFragment;

    /**
     * Delegates to the superclass, so bundles built here have the same format as those read by the
     * other wizard steps.
     */
    public static @NonNull
    Bundle createNewBundle(CatchCreationModel catchCreationViewModel) {
        return CatchCreateAbstractFragment.createNewBundle(catchCreationViewModel);
    }

    /**
     * Use navigation Instead
     */
    @Deprecated
    public static CatchCreateFirstStepFragment getInstance(Catch catchCloned, CatchCreationPathType catchCreationPathType, boolean recreated, boolean showPromotionDialog) {
        CatchCreateFirstStepFragment result = new CatchCreateFirstStepFragment();
        result.setArguments(createNewBundle(catchCloned != null, catchCreationPathType));
        CatchWizardService.setCatch(catchCloned);
        CatchWizardService.setShowRatingDialog(showPromotionDialog);

        return result;
    }

    /**
     * Stores this step's title resource id in the inherited titleStringId field.
     */
    public CatchCreateFirstStepFragment() {
        this.titleStringId = R.string.create_catch_fish_photo_title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first because catchCreationModel, read below, must already be set by
        // then.
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than to this fragment, so the values written here stay
        // visible to the other wizard steps hosted by the same activity.
        CatchCreateVM catchCreateViewModel = ViewModelProviders.of(getActivity()).get(CatchCreateVM.class);
        // Any method id of zero or below is stored as -1; for example 0 becomes -1, while 7 stays
        // 7.
        if (catchCreationModel.getACatch().getMethodId() > 0) {
            catchCreateViewModel.setChooseMethodId(catchCreationModel.getACatch().getMethodId());
        } else {
            catchCreateViewModel.setChooseMethodId(-1);
        }
        // Null texts become empty strings, so the shared view model never holds null descriptions.
        if (catchCreationModel.getACatch().getDescription() != null) {
            catchCreateViewModel.setDescription(catchCreationModel.getACatch().getDescription());
        } else {
            catchCreateViewModel.setDescription("");
        }
        if (catchCreationModel.getACatch().getBaitDescription() != null) {
            catchCreateViewModel.setBaitDescription(catchCreationModel.getACatch().getBaitDescription());
        } else {
            catchCreateViewModel.setBaitDescription("");
        }

        setEquipment(catchCreateViewModel, catchCreationModel.getACatch());
    }

    /**
     * Clears the tackle box name and all equipment entries first, so nothing from a previous catch
     * survives. Then each rod, reel, line and bait field is added under the name of its
     * EquipmentsOptionTypes constant. The baitTypeId key is filled from getBaitTypeNameId.
     */
    private void setEquipment(CatchCreateVM catchCreateViewModel, Catch catchh) {
        catchCreateViewModel.setTackleBoxName(null);
        catchCreateViewModel.cleanEquipment();
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingRodBrandId.name(), catchh.getFishingRodBrandId());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingRodTypeId.name(), catchh.getFishingRodTypeId());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingRodModelId.name(), catchh.getFishingRodModelId());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingRodBrandName.name(), catchh.getFishingRodBrandName());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingRodTypeName.name(), catchh.getFishingRodTypeName());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingRodModelName.name(), catchh.getFishingRodModelName());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.reelBrandId.name(), catchh.getReelBrandId());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.reelTypeId.name(), catchh.getReelTypeId());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.reelModelId.name(), catchh.getReelModelId());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.reelBrandName.name(), catchh.getReelBrandName());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.reelTypeName.name(), catchh.getReelTypeName());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.reelModelName.name(), catchh.getReelModelName());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingLineBrandId.name(), catchh.getFishingLineBrandId());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingLineTypeId.name(), catchh.getFishingLineTypeId());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingLineModelId.name(), catchh.getFishingLineModelId());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingLineBrandName.name(), catchh.getFishingLineBrandName());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingLineTypeName.name(), catchh.getFishingLineTypeName());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingLineModelName.name(), catchh.getFishingLineModelName());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitBrandId.name(), catchh.getBaitBrandId());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitTypeId.name(), catchh.getBaitTypeNameId());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitModelId.name(), catchh.getBaitModelId());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitBrandName.name(), catchh.getBaitBrandName());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitTypeName.name(), catchh.getBaitTypeName());
        addIfNotNull(catchCreateViewModel, CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitModelName.name(), catchh.getBaitModelName());
    }

    /**
     * Skips both null and empty values, so a field holding "" leaves its key absent instead of
     * storing it empty.
     */
    private void addIfNotNull(CatchCreateVM catchCreateViewModel, String key, String value) {
        if (value != null && !value.isEmpty()) {
            catchCreateViewModel.putEquipment(key, value);
        }
    }

    @Override
    public View onCreateCatchView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the returned root is handed back to the framework, which
        // attaches it.
        FragmentCatchCreateFirstStepBinding catchCreateFirstStepBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_catch_create_first_step, container, false);

        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.add_fish_photo_title);
        // Only an edited catch gets a forward button, which jumps straight to the map step with
        // the current model.
        if (catchCreationModel.isEdited()) {
            simpleBarViewModel.setForwardButton(true);
            simpleBarViewModel.setOnForwardClick(v -> {
                Bundle bundle = CatchCreateFirstStepFragment.createNewBundle(catchCreationModel);
                Navigation.findNavController(getView()).navigate(R.id.action_to_mapStep, bundle);
            });
        }
        // The next action depends on the model's path type: OFFLINE goes to the species step and
        // skips the map, while every other type goes to the map step. The second argument is true
        // exactly when the catch already has a photo.
        catchCreationFirstStepViewModel = new CatchCreationFirstStepViewModel(v -> {
            if (catchCreationModel.getCatchCreationPathType().equals(CatchCreationPathType.OFFLINE)) {
                Bundle bundle = CatchCreateFirstStepFragment.createNewBundle(catchCreationModel);
                Navigation.findNavController(getView()).navigate(R.id.action_to_speciesStep, bundle);
            } else {
                Bundle bundle = CatchCreateFirstStepFragment.createNewBundle(catchCreationModel);
                Navigation.findNavController(getView()).navigate(R.id.action_to_mapStep, bundle);
            }
        }, catchCreationModel.getACatch().getPhoto() == null ? false : true);
        catchCreateFirstStepBinding.setSimpleBarViewModel(simpleBarViewModel);
        catchCreateFirstStepBinding.setCatchCreationModel(catchCreationFirstStepViewModel);
        restoreSavedFields(savedInstanceState);

        // Load the catch photo into the view model
        loadPhoto();

        initViews(catchCreateFirstStepBinding.getRoot());

        // This runs after loadPhoto has read the photo, so a sync already started still uses it.
        // init below then hands the PhotoFragment null, so a catch with a photo but no small photo
        // starts the picker empty.
        if (catchCreationModel.getACatch().getSmallPhoto() == null) {
            catchCreationModel.getACatch().setPhoto(null);

        }
        // Setting defaults and last known position
        if (CatchCreationPathType.OFFLINE.equals(catchCreationPathType)) {
            // Setting default visibility
            catchCreationModel.getACatch().setVisibility(0);
            // Setting Catch Language
            String language = LoginService.getProfile() != null && LoginService.getProfile().getCountry() != null ? LoginService.getProfile().getCountry().split(",")[0] : "";
            // Uses the first comma-separated part of the profile country; for example "pl,de"
            // gives "pl". With no profile or no country, the language is "".
            catchCreationModel.getACatch().setLanguage(language);
            // The cached location from LocationService is preferred. Only when it is null and
            // permission is granted is the passive provider asked, which returns a stored fix
            // without requesting a new one. If both are null the coordinates stay unchanged, and a
            // later photo with GPS tags overwrites them.
            Location lastKnownLocation = LocationService.getLastKnownLocation();
            if (lastKnownLocation == null && LocationService.checkLocationPermission(getActivity())) {
                LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
                if (locationManager != null) {
                    lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                }
            }
            if (lastKnownLocation != null) {
                catchCreationModel.getACatch().setLongitude(lastKnownLocation.getLongitude());
                catchCreationModel.getACatch().setLatitude(lastKnownLocation.getLatitude());
            }
        }

        // init runs after the small-photo check, so the PhotoFragment receives the photo value as
        // it stands after that check.
        init();
        return catchCreateFirstStepBinding.getRoot();

    }

    /**
     * Does nothing when the catch has no photo. Otherwise it syncs the image on the io scheduler
     * and sets the resulting URL on the main thread; errors are only logged.
     */
    private void loadPhoto() {
        if (catchCreationModel.getACatch().getPhoto() != null) {
            ImageUtil.syncImageAndNotify(catchCreationModel.getACatch().getUserUuid(), catchCreationModel.getACatch().getPhoto())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // do nothing
                        }

                        @Override
                        public void onSuccess(String photo) {
                            Log.d(TAG, "Set photo " + photo);
                            // A null result, or a view model not yet built, is ignored.
                            if (photo != null && catchCreationFirstStepViewModel != null) {
                                catchCreationFirstStepViewModel.setCatchPhotoUrl(photo);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("error", String.valueOf(e.getMessage()));
                        }
                    });
        }

    }


    @Override
    protected void init() {
        // PhotoFragment invokes the lambda with the chosen uri, which may be null.
        photoFragment = PhotoFragment.getInstance(catchCreationModel.getACatch().getPhoto(), 2,
                uri -> {
                    // GPS is read before the bundle is built, so coordinates taken from the photo
                    // are already in catchCreationModel when it is packed.
                    evaluateGPSFromPhoto(uri); // Calculate Long & Lat from the photo's EXIF data
                    Bundle args = CatchCreateFirstStepFragment.createNewBundle(catchCreationModel);
                    if (uri != null) {
                        args.putString("arg_uri", uri.toString());
                    }
                    // The crop screen receives the uri, when present, under "arg_uri", and the
                    // type "catch_photo" under "arg_photo_type".
                    args.putString("arg_photo_type", "catch_photo");
                    Navigation.findNavController(getView()).navigate(R.id.action_to_catchCreateCropFragment, args);
                });
        // replace, keyed by the class name, swaps out any earlier PhotoFragment instead of
        // stacking another. Keeping it off the back stack means pressing back does not just remove
        // the picker from this step.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // do not add to create fish wizard stack
        transaction.replace(R.id.catch_photo_layout, photoFragment, photoFragment.getClass().getName()).disallowAddToBackStack().commit();
    }

    /**
     * Coordinates are read only on API 24 and newer, where ExifInterface accepts an InputStream;
     * older devices keep the current ones. Latitude and longitude are written only as a pair. An
     * IOException is logged, and hideProgressBar runs in that case too.
     */
    private void evaluateGPSFromPhoto(Uri uri) {
        if (uri == null) {
            return;
        }
        Log.d(TAG, "Photo uri: " + uri.toString());
        showProgressBar();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                InputStream inputStream = getContext().getContentResolver().openInputStream(uri);
                ExifInterface exifInterface = new ExifInterface(inputStream);
                Double lat = getLat(exifInterface);
                Double lng = getLong(exifInterface);
                if (lat != null && lng != null) {
                    Log.d(TAG, "Lat,Long from Photo: " + lat + " " + lng);
                    catchCreationModel.getACatch().setLatitude(lat);
                    catchCreationModel.getACatch().setLongitude(lng);
                }
            }

        } catch (IOException e) {
            Log.d(TAG, "Something wrong: " + e.getLocalizedMessage());
            e.printStackTrace();
        }
        hideProgressBar();

    }

    /**
     * Returns null unless both the value and reference tags exist and the value has at least three
     * comma-separated parts. Any reference other than "N" negates the result; for example
     * "52/1,13/1,3000/100" with ref "S" gives -52.225.
     */
    private Double getLat(ExifInterface exifInterface) {
        if (exifInterface == null) {
            return null;
        }

        String latValue = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
        String latRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);

        if (latValue != null && latRef != null) {
            final String[] split = latValue.split(",");
            if (split.length < 3) {
                return null;
            }
            double result = calculateCoordinate(split);
            if (!latRef.equals("N")) {
                result *= Double.valueOf(-1);
            }
            return result;
        } else {
            return null;
        }
    }

    /**
     * Works like getLat, but for longitude: any reference other than "E" negates, so
     * "21/1,0/1,0/1" with ref "W" gives -21.0.
     */
    private Double getLong(ExifInterface exifInterface) {
        if (exifInterface == null) {
            return null;
        }
        String lngValue = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
        String lngRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);

        if (lngValue != null && lngRef != null) {
            final String[] split = lngValue.split(",");
            if (split.length < 3) {
                return null;
            }
            double result = calculateCoordinate(split);

            if (!lngRef.equals("E")) {
                result *= Double.valueOf(-1);
            }
            return result;
        } else {
            return null;
        }
    }

    /**
     * Each part is an EXIF rational "numerator/denominator" for degrees, minutes and seconds. The
     * result is degrees plus minutes/60 plus seconds/3600; for example "52/1,13/1,3000/100" gives
     * 52 + 0.21667 + 0.00833 = 52.225.
     */
    private double calculateCoordinate(String[] split) {
        double result;
        final String[] deg0 = split[0].split("/");
        result = Double.valueOf(deg0[0])/Double.valueOf(deg0[1]);
        Log.d(TAG, "Result0: " + result);

        final String[] deg1 = split[1].split("/");
        double min = Double.valueOf(deg1[0]) / (Double.valueOf(deg1[1]) * Double.valueOf(60));
        result += min;
        Log.d(TAG, "Result1: " + result);
        final String[] deg2 = split[2].split("/");
        double sec = Double.valueOf(deg2[0])/ (Double.valueOf(deg2[1]) * Double.valueOf(3600));

        result += sec;
        Log.d(TAG, "Result1: " + result);
        return result;
    }

}
