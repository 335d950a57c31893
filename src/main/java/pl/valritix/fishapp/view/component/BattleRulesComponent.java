/*
 * Fills a battle-rules view from a Battle by turning each rule (location, compete mode,
 * techniques, species, prize) into display text and passing it to setViewValue, which hides that
 * rule's row when the text is empty. Technique ids are resolved through DictModel and species ids
 * through the DictionaryVM scoped to MainActivity's instance. Both drop ids with no match and join
 * the remaining labels with StringUtil. The battle's visibility code then sets the public/private
 * label and the lock icon.
 */
package pl.valritix.fishapp.view.component;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.MyApp;
import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Battle;
import pl.valritix.fishapp.entity.CompeteBy;
import pl.valritix.fishapp.entity.DictItem;
import pl.valritix.fishapp.entity.Species;
import pl.valritix.fishapp.model.DictModel;
import pl.valritix.fishapp.util.StringUtil;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;

public class BattleRulesComponent {


    public static void inflateView(View view, Battle battle, Fragment fragment){

        //LOCATION
        LinearLayout locationLL = view.findViewById(R.id.battle_rules_location_layout);
        TextView locationTV = view.findViewById(R.id.battle_rules_location_value);
        setViewValue(battle.getLocalization(), locationTV, locationLL);

        //COMPETE
        LinearLayout competeLL = view.findViewById(R.id.battle_rules_compete_layout);
        TextView competeTV = view.findViewById(R.id.battle_rules_compete_value);
        // The stored integer compete code is mapped through CompeteBy and rendered with the
        // application context, not the fragment's.
        setViewValue(CompeteBy.fromInt(battle.getCompeteBy()).stringValue(MyApp.getContext()), competeTV, competeLL);

        //TECHNIQUES
        LinearLayout techniquesLL = view.findViewById(R.id.battle_rules_techniques_layout);
        TextView techniquesTV = view.findViewById(R.id.battle_rules_techniques_value);
        setViewValue(dictIntListToString(battle.getMethods()), techniquesTV, techniquesLL);

        //SPECIES
        LinearLayout speciesLL = view.findViewById(R.id.battle_rules_species_layout);
        TextView speciesTV = view.findViewById(R.id.battle_rules_species_value);
        setViewValue(dictSpeciesIntListToString(battle.getSpeciesList()), speciesTV, speciesLL);

        //PRIZE
        LinearLayout prizeLL = view.findViewById(R.id.battle_prize_species_layout);
        TextView prizeTV = view.findViewById(R.id.battle_prize_species_value);
        // The reward flag is shown as the localized yes or no string instead of being hidden when
        // false.
        setViewValue((battle.isReward() ? fragment.getString(R.string.yes) : fragment.getString(R.string.no)), prizeTV, prizeLL);
        TextView privateTV = view.findViewById(R.id.battle_private_public_value);
        ImageView privateImageView = view.findViewById(R.id.lock_icon);
        // Visibility code 0 means public and hides the lock icon. Any other value shows the
        // private label and leaves the icon as laid out.
        if(battle.getVisibility() == 0){
            privateImageView.setVisibility(View.GONE);
            privateTV.setText(fragment.getString(R.string.settings_privacy_public));
        }else{
            privateTV.setText(fragment.getString(R.string.create_battle_label_private));
        }
    }


    /**
     * Null or empty text hides the whole row container. Otherwise only the text is set and the
     * container's visibility is left untouched, so a row hidden on an earlier call stays hidden.
     */
    public static void setViewValue(String text, TextView tv, View view){
        if(TextUtils.isEmpty(text)){
            view.setVisibility(View.GONE);
        }else{
            tv.setText(text);
        }
    }


    /**
     * Ids with no dictionary entry are skipped, so [3, 99] with only 3 known yields just that
     * item's label. An empty list gives whatever StringUtil returns for no labels.
     */
    private static String dictIntListToString(List<Integer> ids){
        List<String> list = new ArrayList<>();
        for(Integer i : ids){
            DictItem di = DictModel.getDictItem(i);
            if(di != null){
                list.add(di.getLabel());
            }
        }
        return StringUtil.stringListtoString(list);
    }

    private static String dictSpeciesIntListToString(List<Integer> ids){
        // The view model is looked up on MainActivity's static instance, so that activity must
        // exist when species are resolved.
        DictionaryVM session = ViewModelProviders.of(MainActivity.getInstance()).get(DictionaryVM.class);
        List<String> list = new ArrayList<>();
        for(Integer i : ids){
            Species spe = session.getSpecies(i);
            if(spe != null){
                list.add(spe.getName());
            }
        }
        return StringUtil.stringListtoString(list);
    }
}
