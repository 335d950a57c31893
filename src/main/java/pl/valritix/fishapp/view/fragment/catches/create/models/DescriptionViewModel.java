/*
 * Observable model for a description editor. Title and hint are plain values with no change
 * notice, so they must be set before the view binds, while each description change notifies bound
 * views. Both delete and save end by calling the same exit listener; delete first clears the
 * description to null and save leaves it as typed, so the exit handler can tell the two apart
 * through getDescription.
 */
package pl.valritix.fishapp.view.fragment.catches.create.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class DescriptionViewModel extends BaseObservable {

    private String title;
    private String hint;
    private View.OnClickListener onExitClick;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    public void setOnExitClick(View.OnClickListener onExitClick) {
        this.onExitClick = onExitClick;
    }

    /**
     * The description is cleared before the listener runs, so the exit handler already sees null.
     */
    public void onDeleteClick(View view) {
        setDescription(null);
        if (onExitClick != null)
            onExitClick.onClick(view);
    }

    public void onSaveClick(View view) {
        if (onExitClick != null)
            onExitClick.onClick(view);
    }

    @Bindable
    private String description;

    public String getDescription() { return description; }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(139);
    }
}
