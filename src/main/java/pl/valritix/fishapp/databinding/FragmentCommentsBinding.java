/*
 * Declares the typed binding for the comments layout. It exposes seven views as final fields: the
 * comment button, text field, layout, list and user image, plus the like-list button and its
 * label. It also holds a CommentsViewModel and a SimpleBarViewModel as bindable properties. Both
 * setters are abstract, so the implementing class decides how a new model is applied, while the
 * getters return whatever was last stored. The static inflate and bind overloads all pass
 * R.layout.fragment_comments to DataBindingUtil, use the default binding component when none is
 * given, and cast the result to this type.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.ExpandedListView;
import pl.valritix.fishapp.view.component.MLRoundedImageView;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CommentsViewModel;

public abstract class FragmentCommentsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView commentButton;
    @NonNull
    public final EditText commentEdit;
    @NonNull
    public final RelativeLayout commentLayout;
    @NonNull
    public final ExpandedListView commentListView;
    @NonNull
    public final MLRoundedImageView commentUserImageview;
    @NonNull
    public final LinearLayout fragmentCommentsLikelistButton;
    @NonNull
    public final TextView fragmentCommentsLikelistText;
    /**
     * Written by the implementing class's setter and read back unchanged by getCommentsViewModel;
     * it is null until set.
     */
    @Bindable
    protected CommentsViewModel mCommentsViewModel;
    /**
     * Same kind of holder for the bar model, read back by getSimpleBarViewModel.
     */
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    /**
     * The views arrive already located by the implementing class and are stored as they are;
     * localFieldCount reserves the base class's observable slots.
     */
    protected FragmentCommentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , ImageView commentButton
        , EditText commentEdit
        , RelativeLayout commentLayout
        , ExpandedListView commentListView
        , MLRoundedImageView commentUserImageview
        , LinearLayout fragmentCommentsLikelistButton
        , TextView fragmentCommentsLikelistText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commentButton = commentButton;
        this.commentEdit = commentEdit;
        this.commentLayout = commentLayout;
        this.commentListView = commentListView;
        this.commentUserImageview = commentUserImageview;
        this.fragmentCommentsLikelistButton = fragmentCommentsLikelistButton;
        this.fragmentCommentsLikelistText = fragmentCommentsLikelistText;
    }
    public abstract void setCommentsViewModel(@Nullable CommentsViewModel CommentsViewModel);
    @Nullable
    public CommentsViewModel getCommentsViewModel() {
        return mCommentsViewModel;
    }
    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel SimpleBarViewModel);
    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }

    /**
     * Passing a root with attachToRoot false lets root supply layout params without adding the
     * inflated view to it.
     */
    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCommentsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_comments, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the root view itself.
        return (FragmentCommentsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_comments, null, false, bindingComponent);
    }
    public static FragmentCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an existing view; the cast assumes the view was inflated from fragment_comments.
     */
    public static FragmentCommentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCommentsBinding)bind(bindingComponent, view, R.layout.fragment_comments);
    }
}
