/*
 * Tracks state for a tackle box screen: it forwards clicks on an add button, and it decides
 * whether to show empty-list info. The empty-info flag is derived as emptyList && owner and is
 * recomputed in both setters, so the order of the calls does not matter.
 */
package pl.valritix.fishapp.view.fragment.tacklebox.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class TackleBoxViewModel extends BaseObservable {

    private View.OnClickListener onAddClickedListener;
    @Bindable
    private boolean showEmptyInfo;
    /**
     * Starts true, so calling setOwner(true) before any list result already shows the empty info.
     */
    private boolean emptyList = true;
    @Bindable
    private boolean owner = false;
    @Bindable
    private boolean fromMenu = false;

    public View.OnClickListener getOnAddClickedListener() {
        return onAddClickedListener;
    }

    public void setOnAddClickedListener(View.OnClickListener onAddClickedListener) {
        this.onAddClickedListener = onAddClickedListener;
    }

    public boolean isShowEmptyInfo() {
        return showEmptyInfo;
    }

    public boolean isOwner(){
        return owner;
    }

    public boolean isFromMenu() {
        return fromMenu;
    }

    public void onClickAdd(View v){
        if (onAddClickedListener != null) {
            onAddClickedListener.onClick(v);
        }
    }

    /**
     * Example: after setOwner(true), setEmptyList(false) gives showEmptyInfo false, and
     * setEmptyList(true) gives true.
     */
    public void setEmptyList(boolean empty){
        emptyList = empty;
        showEmptyInfo = emptyList && owner;
        notifyPropertyChanged(1);
    }

    /**
     * Raises two ids, because owner is bound itself and also feeds showEmptyInfo.
     */
    public void setOwner(boolean owner){
        this.owner = owner;
        this.showEmptyInfo = emptyList && owner;
        notifyPropertyChanged(1);
        notifyPropertyChanged(158);
    }

    public void setFromMenu(boolean fromMenu) {
        this.fromMenu = fromMenu;
        notifyPropertyChanged(160);
    }
}
