/*
 * Binding model for a club screen header with a menu button and a back button. A menu click goes
 * to a listener set by the owning screen, while back pops the nav controller found from the
 * clicked view.
 */
package pl.valritix.fishapp.view.fragment.clubs.models;

import android.view.View;

import androidx.navigation.Navigation;

public class ClubMainViewModel {

    private View.OnClickListener onMenuClickedListener;
    /**
     * A plain field with no change notification, so its value is picked up only when the binding
     * reads it.
     */
    private boolean showMenu;

    public void setOnMenuClickedListener(View.OnClickListener onMenuClickedListener) {
        this.onMenuClickedListener = onMenuClickedListener;
    }

    public boolean getShowMenu() {
        return showMenu;
    }

    public void setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
    }

    public void onClickMenu(View view){
        // A click made before a listener is set is ignored.
        if (onMenuClickedListener != null) {
            onMenuClickedListener.onClick(view);
        }
    }

    public void onClickBack(View view){
        Navigation.findNavController(view).popBackStack();
    }
}
