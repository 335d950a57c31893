/*
 * Lets the user pick an image from the gallery or take one with the camera, then hands the
 * resulting Uri to a listener. getInstance fills the fields before any view exists. onCreateView
 * binds the two tap targets and wires them to a PhotoUtil, which starts the picker on behalf of
 * this fragment. The result comes back through onActivityResult, which takes the Uri from the
 * returned intent or, if there is none, from the path that PhotoUtil recorded.
 */
package pl.valritix.fishapp.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.util.PhotoUtil;

@SuppressWarnings("ConstantConditions")
public class PhotoFragment extends AbstractFragment {

    /**
     * This default stays in place when the fragment is created without getInstance.
     */
    protected int photoType = 2;

    @BindView(R.id.component_photo_add_gallery)
    protected View addPhotoGalleryView;
    @BindView(R.id.component_photo_add_camera)
    protected View addPhotoCameraView;

    protected String photoUuid;

    private PhotoUtil photoUtil;

    private PhotoFragmentListener photoFragmentListener;

    /**
     * The values are assigned straight to fields, not to an argument Bundle, so they exist only on
     * this instance. The toolbar switch is turned off for this fragment.
     */
    public static PhotoFragment getInstance(String photo, int photoType, PhotoFragmentListener listener) {
        PhotoFragment photoFragment = new PhotoFragment();
        photoFragment.photoUuid = photo;
        photoFragment.photoType = photoType;
        photoFragment.photoFragmentListener = listener;
        photoFragment.setToolbarSwitchEnabled(false);
        return photoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.component_add_photo, container, false);
        mUnbinder = ButterKnife.bind(this, root);

        initPhotoViews();

        return root;
    }

    protected void initPhotoViews() {
        // A new PhotoUtil is made each time the view is built. onActivityResult relies on it for
        // the fallback path, so a result must arrive after this has run.
        photoUtil = new PhotoUtil(getActivity(), this);
        addPhotoGalleryView.setOnClickListener(view -> photoUtil.getGalleryPhoto());
        addPhotoCameraView.setOnClickListener(view -> photoUtil.getCameraPhoto());
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. requestCode is not checked, so any OK result
        // delivered to this fragment is treated as a chosen photo.
        if (resultCode == Activity.RESULT_OK) {
            try {
                // If the intent and its data are present, a gallery-style result uses that Uri
                // directly. When the intent is null or has no data, the path stored by PhotoUtil
                // is parsed into a Uri instead.
                Uri imageUri = data != null && data.getData() != null ? data.getData() : Uri.parse(photoUtil.getResultPhotoPath());
                photoFragmentListener.onChoosedUri(imageUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The listener is called once for each successful result, with the Uri of the chosen or
     * captured image.
     */
    public interface PhotoFragmentListener {
        void onChoosedUri(Uri uri);
    }
}
