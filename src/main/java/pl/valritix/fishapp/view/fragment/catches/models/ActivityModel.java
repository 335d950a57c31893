/*
 * Holds the click handlers and two icon resource ids that a data-bound layout reads, and forwards
 * view clicks to listeners supplied by its owner. The bell and talk listeners are fixed at
 * construction, while the add-catch and add-post listeners arrive later through setters. Each
 * click method therefore checks for null and does nothing until its listener exists. Changing
 * either icon id raises a property change so bound views redraw with the new drawable.
 */
package pl.valritix.fishapp.view.fragment.catches.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import pl.valritix.fishapp.R;

public class ActivityModel extends BaseObservable {
    private final View.OnClickListener onTalkClickedListener;
    private final View.OnClickListener onBellClickedListener;

    private View.OnClickListener onClickAddCatchListener;
    private View.OnClickListener onClickAddPostListener;


    /**
     * Starts as the plain bell drawable; change it through setBellResId, because assigning the
     * field alone notifies no observer.
     */
    @Bindable
    private int bellResId = R.drawable.ic_bell;
    @Bindable
    private int messageResId = R.drawable.ic_notification;

    public ActivityModel(View.OnClickListener onBellClickedListener, View.OnClickListener onTalkClickedListener) {
        this.onBellClickedListener = onBellClickedListener;
        this.onTalkClickedListener = onTalkClickedListener;
    }

    public void setOnClickAddPostListener(View.OnClickListener onClickAddPostListener) {
        this.onClickAddPostListener = onClickAddPostListener;
    }

    public void setOnClickAddCatchListener(View.OnClickListener onClickAddCatchListener) {
        this.onClickAddCatchListener = onClickAddCatchListener;
    }

    public int getBellResId() {
        return bellResId;
    }

    public void setBellResId(int bellResId) {
        this.bellResId = bellResId;
        // Without this notification bound views keep showing the old icon; the same applies to the
        // message icon setter below.
        notifyPropertyChanged(115);
    }

    public int getMessageResId() {
        return messageResId;
    }

    public void setMessageResId(int messageResId) {
        this.messageResId = messageResId;
        notifyPropertyChanged(97);
    }

    public void onClickBell(View v) {
        if (onBellClickedListener != null) {
            onBellClickedListener.onClick(v);
        }
    }

    public void onClickTalk(View v) {
        if (onTalkClickedListener != null) {
            onTalkClickedListener.onClick(v);
        }
    }

    public void onAddCatchClick(View v) {
        if (onClickAddCatchListener != null) {
            onClickAddCatchListener.onClick(v);
        }
    }

    public void onAddPostClick(View v) {
        if (onClickAddPostListener != null) {
            onClickAddPostListener.onClick(v);
        }
    }
}
