/*
 * Typed binding base for the component_like_comment layout, carrying a CatchModelBase item model
 * and no view fields of its own. The static inflate overloads supply the default
 * DataBindingComponent when none is passed and inflate through DataBindingUtil. bind wraps a view
 * already inflated from this layout. setItemCatchModel is abstract, so the concrete subclass
 * decides how a new model triggers rebinding.
 */
package pl.valritix.fishapp.databinding;

public abstract class ComponentLikeCommentBinding extends android.databinding.ViewDataBinding {
    /**
     * May be null; getItemCatchModel returns it and the subclass's setter assigns it.
     */
    @android.databinding.Bindable
    protected pl.valritix.fishapp.view.fragment.catches.create.models.CatchModelBase mItemCatchModel;

    /**
     * Only the local field count is passed on, since this layout exposes no views as fields.
     */
    protected ComponentLikeCommentBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @android.support.annotation.Nullable
    public pl.valritix.fishapp.view.fragment.catches.create.models.CatchModelBase getItemCatchModel() {
        return mItemCatchModel;
    }

    public abstract void setItemCatchModel(@android.support.annotation.Nullable pl.valritix.fishapp.view.fragment.catches.create.models.CatchModelBase ItemCatchModel);

    @android.support.annotation.NonNull
    public static ComponentLikeCommentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ComponentLikeCommentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a layout.
        return android.databinding.DataBindingUtil.<ComponentLikeCommentBinding>inflate(inflater, pl.valritix.fishapp.R.layout.component_like_comment, null, false, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ComponentLikeCommentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ComponentLikeCommentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ComponentLikeCommentBinding>inflate(inflater, pl.valritix.fishapp.R.layout.component_like_comment, root, attachToRoot, bindingComponent);
    }

    public static ComponentLikeCommentBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ComponentLikeCommentBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build for the view, so the cast only
        // succeeds for a view inflated from component_like_comment.
        return (ComponentLikeCommentBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.component_like_comment);
    }
}
