/*
 * ViewModel that exposes two LiveData values to observers: a count of unread messages and a flag
 * for unread Applozic messages. The setters use postValue, so they may be called from any thread.
 * If several posts land before the main thread runs, observers see only the last value.
 */
package pl.valritix.fishapp.view.activity.vm;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

public class NotificationVM extends ViewModel {

    private final MutableLiveData<Long> mUnreadMessages = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mUnreadApplozicMessages = new MutableLiveData<>();

    /**
     * Returns the mutable object itself, so callers can also set values on it directly.
     */
    public MutableLiveData<Long> getUnradMessages(){
        return mUnreadMessages;
    }

    public void setUnreadMessages(Long numOfUnreadMessages) {
        mUnreadMessages.postValue(numOfUnreadMessages);
    }

    public MutableLiveData<Boolean> getUnradApplozicMessages() {
        return mUnreadApplozicMessages;
    }

    public void setUnreadapplozicMessages(Boolean value) {
        mUnreadApplozicMessages.postValue(value);
    }
}
