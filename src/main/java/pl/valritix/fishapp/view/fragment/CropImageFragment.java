/*
 * Lets the user crop one image and stores several resized copies of it. onCreateView reads a photo
 * type and an image URI from the arguments, loads the bitmap through PhotoResultService scaled to
 * at most MAX_DIMENSION_SIZE, and shows it in the crop view. Tapping the set button saves the
 * uncropped image and copies of the cropped one sized by photo type. It then passes their ids once
 * to the listener given to setCropImageListener.
 */
package pl.valritix.fishapp.view.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.isseiaoki.simplecropview.CropImageView;

import java.io.IOException;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.PhotoResultService;

public class CropImageFragment extends AbstractFragment {

    private static final String ARG_PHOTOTYPE = "arg_phototype";
    private static final String ARG_URI = "arg_uri";

    private String thumbnailUuid;
    private String fullPhotoUuid;
    private String webPhotoUuid;
    private Button setButton;
    private CropImageView cropImageView;
    private PhotoResultService photoResultService;
    private OnCropImageListener cropImageListener;
    /**
     * Used when there are no arguments. If arguments exist but lack the type key, getInt gives 0,
     * which takes the general branch on save.
     */
    private int photoType = 2;
    private double MAX_DIMENSION_SIZE = 4096.0;
    /**
     * Set from the arguments; it stays null if no URI string is given.
     */
    public Uri uri;

    public static Bundle createNewBundle(int photoType, String uri){
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PHOTOTYPE, photoType);
        bundle.putString(ARG_URI, uri);
        return bundle;
    }

    public CropImageFragment() {
        titleStringId = R.string.screen_title_crop_image;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (getArguments() != null){
            photoType = getArguments().getInt(ARG_PHOTOTYPE);
            String uriString = getArguments().getString(ARG_URI);
            if (uriString != null){
                uri = Uri.parse(uriString);
            }
        }

        View view = DataBindingUtil.inflate(inflater, R.layout.fragment_crop_image, container, false)
                .getRoot();
        cropImageView = view.findViewById(R.id.cropImageView);
        setButton = view.findViewById(R.id.set_button);

        // type 1 uses a circular crop, type 5 a 16:9 frame
        if (photoType == 1) {
            cropImageView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
            cropImageView.setFrameColor(Color.TRANSPARENT);
        } else if (photoType == 5){
            cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
        }

        photoResultService = new PhotoResultService(getContext(), null, uri);

        try {
            Bitmap scaled = FileUtil.getScaledBitmap(photoResultService.serveBitmapResult(), MAX_DIMENSION_SIZE);
            cropImageView.setImageBitmap(scaled);
        } catch (IOException e) {
            e.printStackTrace();
            // With no image loaded, the set button is disabled, so no crop can be saved.
            setButton.setEnabled(false);
        }


        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Skips saving when the fragment is no longer attached.
                if (getActivity() == null) {
                    return;
                }
                Bitmap originalBitmap = cropImageView.getCroppedBitmap();
                // For every type, the uncropped bitmap is saved with 1024 and the cropped one with
                // 480.
                String originalUuid = photoResultService.saveBitmapToMemory(1024.0,
                        cropImageView.getImageBitmap());
                fullPhotoUuid = photoResultService.saveBitmapToMemory(480.0, originalBitmap);
                // Extra copies depend on the type: 1 adds 100 and 800, 4 adds none, 3 adds only
                // 150, and any other type, such as 2 or 5, adds 150 and 1200. Ids for copies that
                // are not made keep their earlier value, which is null on the first tap.
                if (photoType == 1) {
                    thumbnailUuid = photoResultService.saveBitmapToMemory(100.0, originalBitmap);
                    webPhotoUuid = photoResultService.saveBitmapToMemory(800.0, originalBitmap);
                } else if (photoType != 4) {
                    thumbnailUuid = photoResultService.saveBitmapToMemory(150.0, originalBitmap);
                    if (photoType != 3) {
                        webPhotoUuid = photoResultService.saveBitmapToMemory(1200.0, originalBitmap);
                    }
                }

                if (cropImageListener != null) {
                    cropImageListener.onCropImageFinished(view, fullPhotoUuid, thumbnailUuid, webPhotoUuid, originalUuid);
                    // Cleared after delivery, so each listener gets the result at most once.
                    cropImageListener = null;
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public OnCropImageListener getCropImageListener() {
        return cropImageListener;
    }

    public void setCropImageListener(OnCropImageListener cropImageListener) {
        this.cropImageListener = cropImageListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnCropImageListener {
        void onCropImageFinished(View view, String photo, String thumbnail, String webPhoto, String originalPhoto);
    }
}
