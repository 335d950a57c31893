/*
 * Holds the state and click handlers for a user screen's top bar. A menu-visibility flag is read
 * through getShowMenu, a menu click is forwarded to a listener that the owning screen sets, and a
 * back click pops the navigation back stack of the view that was clicked.
 */
package pl.valritix.fishapp.view.fragment.user.models;

import android.view.View;

import androidx.navigation.Navigation;

public class UserMainViewModel {
    private View.OnClickListener onMenuClickedListener;

    private boolean showMenu;

    public void setOnMenuClickedListener(View.OnClickListener onMenuClickedListener) {
        this.onMenuClickedListener = onMenuClickedListener;
    }

    public boolean getShowMenu() {
        return showMenu;
    }

    public void setShowMenu(boolean show) {
        this.showMenu = show;
    }

    public void onClickMenu(View view) {
        if(this.onMenuClickedListener != null) {
            this.onMenuClickedListener.onClick(view);
        }
    }

    public void onClickBack(View view) {
        Navigation.findNavController(view).popBackStack();
    }
}
