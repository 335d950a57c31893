package pl.valritix.fishapp.view.fragment.catches.create.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import lombok.Getter;
import pl.valritix.fishapp.BR;

/**
 * Model for the first step. The picture listener and isPicture are fixed when it is built, and
 * only the photo URL can change afterwards.
 */
public class CatchCreationFirstStepViewModel extends BaseObservable {

    private final View.OnClickListener onPictureClickedListener;
    private final boolean isPicture;

    public CatchCreationFirstStepViewModel(View.OnClickListener onPictureClickedListener, boolean isPicture) {
        this.onPictureClickedListener = onPictureClickedListener;
        this.isPicture = isPicture;
    }

    public boolean isPicture() {
        return isPicture;
    }

    @Bindable
    @Getter
    private String catchPhotoUrl;

    /**
     * Sends the catchPhotoUrl property id so a bound image view reloads when the URL changes.
     */
    public void setCatchPhotoUrl(String catchPhotoUrl) {
        this.catchPhotoUrl = catchPhotoUrl;
        // BR.catchPhotoUrl is the generated data binding property id
        notifyPropertyChanged(BR.catchPhotoUrl);
    }

    public void onClickPicture(View view){
        // A null listener is allowed; clicks are then ignored.
        if(onPictureClickedListener != null)
            onPictureClickedListener.onClick(view);
    }


}
