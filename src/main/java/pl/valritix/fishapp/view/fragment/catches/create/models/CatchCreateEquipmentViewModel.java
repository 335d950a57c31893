/*
 * Backs an equipment-picking screen through data binding, holding brand, type and model text plus
 * a model-active flag for each of three gear groups: rod, reel and line. Every click method only
 * forwards the view to a listener the owner injects, so choosing and navigating happen outside
 * this class. The tackle box fields are linked: a tackle box name decides whether the
 * add-to-tackle option shows, and hiding that option clears the save choice.
 */
package pl.valritix.fishapp.view.fragment.catches.create.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import lombok.Getter;
import lombok.Setter;

public class CatchCreateEquipmentViewModel extends BaseObservable {

    @Getter @Setter private String fishingRodBrandName;
    @Getter @Setter private String fishingRodTypeName;
    @Setter private boolean fishingRodModelActive;
    @Getter @Setter private String fishingRodModelName;

    @Getter @Setter private String reelBrandName;
    @Getter @Setter private String reelTypeName;
    @Setter private boolean reelModelActive;
    @Getter @Setter private String reelModelName;

    @Getter @Setter private String fishingLineBrandName;
    @Getter @Setter private String fishingLineTypeName;
    @Setter private boolean fishingLineModelActive;
    @Getter @Setter private String fishingLineModelName;

    /**
     * Whether the user chose to save this gear set to the tackle box; its setter stores the value
     * without notifying, while setShowAddToTackle may force it back to false.
     */
    @Bindable
    @Getter
    private boolean saveToTackleBox;
    @Getter private String tackleBoxName;

    /**
     * Starts false, so the add-to-tackle option stays hidden until a tackle box name or an
     * explicit call changes it.
     */
    @Bindable @Getter private boolean showAddToTackle = false;


    @Getter @Setter private View.OnClickListener onFishingRodBrandClickListener;
    @Getter @Setter private View.OnClickListener onFishingRodModelClickListener;
    @Getter @Setter private View.OnClickListener onFishingRodTypeClickListener;

    @Getter @Setter private View.OnClickListener onReelBrandClickListener;
    @Getter @Setter private View.OnClickListener onReelModelClickListener;
    @Getter @Setter private View.OnClickListener onReelTypeClickListener;

    @Getter @Setter private View.OnClickListener onFishingLineBrandClickListener;
    @Getter @Setter private View.OnClickListener onFishingLineModelClickListener;
    @Getter @Setter private View.OnClickListener onFishingLineTypeClickListener;

    @Getter @Setter private View.OnClickListener onNextClickListener;

    @Getter @Setter private View.OnClickListener onTackleBoxClickListener;


    public void setSaveToTackleBox(boolean saveToTackleBox) {
        this.saveToTackleBox = saveToTackleBox;
    }

    /**
     * An empty or null name sets showAddToTackle true and any non-empty name sets it false, e.g.
     * "Box" hides the option; the field is written directly, so no change notification is sent and
     * saveToTackleBox is left as it was.
     */
    public void setTackleBoxName(String tackleBoxName) {
        this.tackleBoxName = tackleBoxName;
        showAddToTackle = TextUtils.isEmpty(tackleBoxName);
    }

    public void setShowAddToTackle(boolean showAddToTackle) {
        this.showAddToTackle = showAddToTackle;
        // 120 is the generated data binding property id
        notifyPropertyChanged(120);
        // Turning the option off also resets saveToTackleBox, so a choice the user can no longer
        // see is not kept as true.
        if (! showAddToTackle ) {
            this.saveToTackleBox = false;
            notifyPropertyChanged(120);
        }
    }

    /**
     * Each click method, this one and those below, calls its listener only when one is set, so an
     * unset listener makes the tap do nothing.
     */
    public void onFishingRodBrandClick(View view){
        if(onFishingRodBrandClickListener != null){
            onFishingRodBrandClickListener.onClick(view);
        }
    }

    public void onFishingRodTypeClick(View view) {
        if(onFishingRodTypeClickListener != null){
            onFishingRodTypeClickListener.onClick(view);
        }
    }

    public void onFishingRodModelClick(View view) {
        if(onFishingRodModelClickListener != null){
            onFishingRodModelClickListener.onClick(view);
        }
    }

    public void onReelBrandClick(View view){
        if(onReelBrandClickListener != null){
            onReelBrandClickListener.onClick(view);
        }
    }

    public void onReelTypeClick(View view) {
        if(onReelTypeClickListener != null){
            onReelTypeClickListener.onClick(view);
        }
    }

    public void onReelModelClick(View view) {
        if(onReelModelClickListener != null){
            onReelModelClickListener.onClick(view);
        }
    }

    public void onFishingLineBrandClick(View view){
        if(onFishingLineBrandClickListener != null){
            onFishingLineBrandClickListener.onClick(view);
        }
    }

    public void onFishingLineTypeClick(View view) {
        if(onFishingLineTypeClickListener != null){
            onFishingLineTypeClickListener.onClick(view);
        }
    }

    public void onFishingLineModelClick(View view) {
        if(onFishingLineModelClickListener != null){
            onFishingLineModelClickListener.onClick(view);
        }
    }

    public void onNextClick(View view){
        if(onNextClickListener != null){
            onNextClickListener.onClick(view);
        }
    }

    public void onTackleBoxClick(View view){
        if(onTackleBoxClickListener != null){
            onTackleBoxClickListener.onClick(view);
        }
    }

    /**
     * The model-active flags have Lombok setters only; these hand-written getters expose them with
     * a get prefix, and each defaults to false.
     */
    public boolean getFishingRodModelActive() {
        return fishingRodModelActive;
    }

    public boolean getReelModelActive() {
        return reelModelActive;
    }

    public boolean getFishingLineModelActive() {
        return fishingLineModelActive;
    }
}
