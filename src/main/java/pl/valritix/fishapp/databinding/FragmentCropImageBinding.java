/*
 * Declares typed fields for the crop-image layout's crop view and button, and the static factories
 * that inflate that layout or attach to an already inflated view. The concrete subclass fills the
 * fields through the protected constructor.
 */
package pl.valritix.fishapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FragmentCropImageBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.isseiaoki.simplecropview.CropImageView cropImageView;
    @NonNull
    public final android.widget.Button setButton;
    protected FragmentCropImageBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , com.isseiaoki.simplecropview.CropImageView cropImageView
        , android.widget.Button setButton
        ) {
        // localFieldCount is the number of observable slots that the subclass tracks.
        super(bindingComponent, root_, localFieldCount);
        this.cropImageView = cropImageView;
        this.setButton = setButton;
    }
    @NonNull
    public static FragmentCropImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a DataBindingComponent use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCropImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root; the binding is
        // returned in both cases.
        return android.databinding.DataBindingUtil.<FragmentCropImageBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_crop_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCropImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCropImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the root view itself.
        return android.databinding.DataBindingUtil.<FragmentCropImageBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_crop_image, null, false, bindingComponent);
    }
    public static FragmentCropImageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCropImageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding for a view that is already inflated; the cast assumes the view came
        // from the fragment_crop_image layout.
        return (FragmentCropImageBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_crop_image);
    }
}
