/*
 * Holds the final summary of a catch being created. The constructor fixes the fish name and the
 * length and weight texts, converting the catch's stored metric values into the user's current
 * units. Method, description, photo, points, the YouTube link, the Facebook flag and publish
 * availability are set later. The observable setters each raise a binding change with their own
 * fixed id, and the on*Click methods forward layout clicks to listeners given through the matching
 * setters. Because length and weight are final, a change of units or catch values needs a new
 * instance.
 */
package pl.valritix.fishapp.view.fragment.catches.create.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import java.text.DecimalFormat;

import pl.valritix.fishapp.util.NumberUtil;
import pl.valritix.fishapp.util.UnitUtil;

public class SummaryStepViewModel extends BaseObservable {
    /**
     * These three are computed once in the constructor and never change afterwards.
     */
    private final String fishName;
    private final String weight;
    private final String length;
    private String methodName;
    private String description;
    private View.OnClickListener onMethodClick;
    private View.OnClickListener onDescriptionClick;
    @Bindable
    private String youtube;

    public String getFishName() {
        return fishName;
    }

    public String getWeight() {
        return weight;
    }

    public String getLength() {
        return length;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOnMethodClick(View.OnClickListener onMethodClick) {
        this.onMethodClick = onMethodClick;
    }

    public void setOnDescriptionClick(View.OnClickListener onDescriptionClick) {
        this.onDescriptionClick = onDescriptionClick;
    }


    @Bindable
    private String photoUrl;
    private View.OnClickListener copyFromClipboardListener;
    public String getYoutube() {
        return youtube;
    }

    public void setCopyFromClipboardListener(View.OnClickListener copyFromClipboardListener) {
        this.copyFromClipboardListener = copyFromClipboardListener;
    }

    @Bindable
    private String summaryPoints;


    /**
     * The model and its catch must be non-null, since both are dereferenced. Each measure is
     * rounded to two decimals or converted to inches or pounds, then formatted with "0.##" and a
     * forced dot. With centimetres, a length of 45.0 yields "45" followed by a space and the
     * current length label.
     */
    public SummaryStepViewModel(CatchCreationModel catchCreationModel) {
        this.fishName = catchCreationModel.getFishName();
        DecimalFormat format = new DecimalFormat("0.##");
        // This first holds the length text and is then reused for the weight text.
        String weightShowable;
        if (UnitUtil.isCm()) {
            weightShowable = format.format(NumberUtil.round(catchCreationModel.getACatch().getLength(), 2)).replace(",", ".");
        } else {
            weightShowable = format.format(UnitUtil.getInchFromCm(catchCreationModel.getACatch().getLength())).replace(",", ".");
        }
        length = weightShowable + " " + UnitUtil.getCurrentLengthLabel();
        if (UnitUtil.isKg()) {
            weightShowable = format.format(NumberUtil.round(catchCreationModel.getACatch().getWeight(), 2)).replace(",", ".");
        } else {
            weightShowable = format.format(UnitUtil.getIbsFromKg(catchCreationModel.getACatch().getWeight())).replace(",", ".");
        }

        // The weight text is built the same way, with the current weight label appended.
        weight = weightShowable + " " + UnitUtil.getCurrentWeightLabel();
    }

    public String getSummaryPoints() {
        return summaryPoints;
    }

    public void setSummaryPoints(Long summaryPoints) {
        // Null points are shown as "0", and 12 is shown as "12".
        this.summaryPoints = summaryPoints != null ? String.valueOf(summaryPoints) : "0";
        notifyPropertyChanged(106);
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
        notifyPropertyChanged(147);
    }

    /**
     * This starts true, so publishing is allowed until setPublishButtonAvailable(false) is called.
     */
    @Bindable
    private boolean publishButtonAvailable = true;

    private View.OnClickListener onPublishClick;

    /**
     * Forwards to the listener from setOnPublishClick; with none set, the click is ignored.
     */
    public void onPublishClick(View v) {
        if (onPublishClick != null) {
            onPublishClick.onClick(v);
        }
    }

    public void setOnPublishClick(View.OnClickListener onPublishClick) {
        this.onPublishClick = onPublishClick;
    }

    public void onMethodClick(View v) {
        if (onMethodClick != null) {
            onMethodClick.onClick(v);
        }
    }

    public void onDescriptionClick(View v) {
        if (onDescriptionClick != null) {
            onDescriptionClick.onClick(v);
        }
    }

    /**
     * Forwards to copyFromClipboardListener; it does nothing when that listener is unset.
     */
    public void onCopyClick(View v) {
        if (copyFromClipboardListener != null) {
            copyFromClipboardListener.onClick(v);
        }
    }

    public boolean isPublishButtonAvailable() {
        return publishButtonAvailable;
    }

    public void setPublishButtonAvailable(boolean publishButtonAvailable) {
        this.publishButtonAvailable = publishButtonAvailable;
        notifyPropertyChanged(77);
    }

    /**
     * True only when a description is non-null and non-empty.
     */
    public boolean isDescription() {
        return !TextUtils.isEmpty(description);
    }

    @Bindable
    private boolean facebook;

    public boolean getFacebook() {
        return facebook;
    }

    public void setFacebook(boolean facebook) {
        this.facebook = facebook;
        notifyPropertyChanged(66);
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
        notifyPropertyChanged(133);
    }
}
