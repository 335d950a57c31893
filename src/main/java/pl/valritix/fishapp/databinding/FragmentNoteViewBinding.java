/*
 * Abstract binding for the fragment_note_view layout. It exposes its id-bearing views and the
 * included like/comment binding as final fields, and keeps two bindable models whose setters the
 * concrete subclass implements. The static inflate and bind overloads go through DataBindingUtil,
 * and those without a component use the default component.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.fragment.note.models.NoteViewMenuModel;
import pl.valritix.fishapp.view.fragment.note.models.NoteViewModel;

public abstract class FragmentNoteViewBinding extends ViewDataBinding {

  @Bindable
  protected NoteViewMenuModel mNoteViewMenuModel;

  @Bindable
  protected NoteViewModel mNoteViewModel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ComponentLikeCommentBinding likeComment;

  @NonNull
  public final ImageView menuReturnButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout youtubeFragment;

  protected FragmentNoteViewBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      ComponentLikeCommentBinding likeComment, ImageView menuReturnButton, Toolbar toolbar,
      FrameLayout youtubeFragment) {
    // localFieldCount comes from the concrete subclass, which knows how many observables it
    // tracks.
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.likeComment = likeComment;
    // Registers the included like/comment binding as a child of this binding.
    setContainedBinding(this.likeComment);
    this.menuReturnButton = menuReturnButton;
    this.toolbar = toolbar;
    this.youtubeFragment = youtubeFragment;
  }

  /**
   * Abstract: the concrete class decides how an assignment triggers a rebind; the getter below
   * just returns the stored field, which is null until it is set.
   */
  public abstract void setNoteViewMenuModel(@Nullable NoteViewMenuModel noteViewMenuModel);

  @Nullable
  public NoteViewMenuModel getNoteViewMenuModel() {
    return mNoteViewMenuModel;
  }

  public abstract void setNoteViewModel(@Nullable NoteViewModel noteViewModel);

  @Nullable
  public NoteViewModel getNoteViewModel() {
    return mNoteViewModel;
  }

  @NonNull
  public static FragmentNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class registered for fragment_note_view, so the cast holds
    // for this layout.
    return (FragmentNoteViewBinding)DataBindingUtil.<FragmentNoteViewBinding>inflate(inflater, R.layout.fragment_note_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (FragmentNoteViewBinding)DataBindingUtil.<FragmentNoteViewBinding>inflate(inflater, R.layout.fragment_note_view, null, false, bindingComponent);
  }

  public static FragmentNoteViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNoteViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view, which must be the root of fragment_note_view.
    return (FragmentNoteViewBinding)bind(bindingComponent, view, R.layout.fragment_note_view);
  }
}
