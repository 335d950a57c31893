/*
 * Turns a FishingKit into display strings for one list row. The rod, reel and line brand names are
 * each resolved through the equipment dictionary view model, and each gets a visibility flag that
 * is true only when its resolved name is non-empty. All fields are final and fixed at
 * construction. Only the info click listener can be set later, and onClickInfo forwards to it when
 * it is present.
 */
package pl.valritix.fishapp.adapter.models;

import android.text.TextUtils;
import android.view.View;

import lombok.Getter;
import lombok.Setter;
import pl.valritix.fishapp.entity.FishingKit;
import pl.valritix.fishapp.enums.EquipmentDictionaryType;
import pl.valritix.fishapp.view.activity.vm.EquipmentDictionaryVM;

public class FishingKitItemViewModel {

    private static final String TAG = "skill-FishingKitIt";

    @Getter
    private final String uuid;

    @Getter
    private final String name;

    @Getter
    private final String fishingRodBrandName;

    @Getter
    private final String reelBrandName;

    @Getter
    private final String fishingLineBrandName;

    @Getter
    private final boolean showRod;
    @Getter
    private final boolean showReel;
    @Getter
    private final boolean showLine;

    @Setter
    private View.OnClickListener onInfoClickedListener;

    public FishingKitItemViewModel(FishingKit item, EquipmentDictionaryVM dictVm) {

        uuid = item.getUuid();
        name = item.getName();
        // Each lookup passes both the brand id and the kit's own brand name to
        // getNameFromDictionary, and the value it returns is the name that is shown.
        fishingRodBrandName = dictVm.getNameFromDictionary(EquipmentDictionaryType.FishingRodDictionary, item.getFishingRodBrandId(), item.getFishingRodBrandName());
        reelBrandName = dictVm.getNameFromDictionary(EquipmentDictionaryType.ReelDictionary, item.getReelBrandId(), item.getReelBrandName());
        fishingLineBrandName = dictVm.getNameFromDictionary(EquipmentDictionaryType.FishingLineDictionary, item.getFishingLineBrandId(), item.getFishingLineBrandName());

        // TextUtils.isEmpty treats both null and "" as empty, so a missing or blank brand name
        // makes its flag false.
        showRod = !TextUtils.isEmpty(fishingRodBrandName);
        showReel = !TextUtils.isEmpty(reelBrandName);
        showLine = !TextUtils.isEmpty(fishingLineBrandName);

    }


    public void onClickInfo(View view) {
        if (onInfoClickedListener != null) {
            onInfoClickedListener.onClick(view);
        }
    }
}
