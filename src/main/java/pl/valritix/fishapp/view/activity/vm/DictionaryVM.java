/*
 * ViewModel that keeps method and fish species dictionaries read from DictionaryDatabase. Callers
 * must run loadMethods and loadSpecies before the lookups. Until then the lookups see empty
 * collections and return -1, null or empty lists. Each load builds its data fully and then
 * replaces the field in one step. Name and id lookups are linear scans that return the first
 * match.
 */
package pl.valritix.fishapp.view.activity.vm;

import android.arch.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.valritix.fishapp.db.DictionaryDatabase;
import pl.valritix.fishapp.db.entity.FishName;
import pl.valritix.fishapp.db.entity.MainFish;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.entity.Species;
import pl.valritix.fishapp.entity.SpotFish;

public class DictionaryVM extends ViewModel {

    private List<Method> methods = new ArrayList<>();
    Map<Integer, Species> speciesMap = new HashMap<>();

    public void loadMethods(DictionaryDatabase database){
        final List<Method> allMethods = database.getMethodDao().findAll();
        if (allMethods != null && !allMethods.isEmpty()) {
            // Sorts ascending by sortOrder before the list is stored. A null or empty result
            // leaves the previous methods list in place.
            Collections.sort(allMethods, (o1, o2) -> o1.getSortOrder() - o2.getSortOrder());
            methods = allMethods;
        }
    }

    public void loadSpecies(DictionaryDatabase database){
        Map<Integer, Species> speciesMap = new HashMap<>();
        final List<MainFish> all = database.getMainFishDao().findAll();
        for (MainFish m : all) {
            // Species start with the MainFish name. A FishName row with a matching id then
            // replaces that name, and FishName rows with unknown ids are ignored.
            speciesMap.put(m.getId(), convert(m));
        }
        final List<FishName> fishNames = database.getFishNameDao().findAll();
        for (FishName fn : fishNames) {
            Species species = speciesMap.get(fn.getId());
            if (species != null)
                species.setName(fn.getName());
        }

        // Built in a local map and swapped in at the end, so readers never see a half-filled map.
        this.speciesMap = speciesMap;
    }

    public int getMethodId(String method) {
        for (Method m : methods) {
            if (m.getName().equals(method))
                return m.getId();
        }
        // -1 means no method has exactly this name, and the match is case-sensitive.
        return -1;
    }

    public Method getMethod(int id) {
        for (Method m : methods) {
            if (m.getId() == id)
                return m;
        }
        return null;
    }

    public List<String> getMethodNames() {
        List<String> names = new ArrayList<>();
        for (Method m : methods) {
            names.add(m.getName());
        }
        return names;
    }

    public List<Method> getMethods() {
        // Read-only view of the list held at call time. A later loadMethods replaces the field, so
        // the view keeps showing the old list.
        return Collections.unmodifiableList(methods);
    }

    public List<String> getSpeciesNames() {
        List<String> names = new ArrayList<>();
        // Passing null gives every species sorted by its own sortOrder and then by name.
        for (Species m : getSpecies(null)) {
            names.add(m.getName());
        }
        return names;
    }

    public int getSpeciesId(String fishName) {
        // Iterates HashMap values, so if two species share a name, which id is returned is not
        // defined.
        for (Species m : speciesMap.values()) {
            if (m.getName().equals(fishName))
                return m.getId();
        }
        return -1;
    }

    public Species getSpecies(int id) {
        return speciesMap.get(id);
    }

    private Species convert(MainFish fish) {
        return Species.builder()
                .id(fish.getId())
                .isSaltWater(fish.isSeafish())
                .name(fish.getName())
                .sortOrder(fish.getSortOrder())
                .defaultMethod(fish.getMethodId())
                .build();
    }

    /**
     * Given popular spots that match at least one known species, returns only those species,
     * ordered by each spot's sortOrder. For example, spots {fish 5 order 2, fish 9 order 1} give
     * [9, 5]. With null, empty or entirely unknown spots, it returns all species ordered by their
     * own sortOrder. Equal orders are broken by name.
     */
    public List<Species> getSpecies(Set<SpotFish> popularSpots) {
        final Map<Integer, Integer> popularSpeciesSortOrder = new HashMap<>();
        // If two spots share a fishId, the one iterated last sets its sort order.
        if (popularSpots != null) {
            for (SpotFish sf : popularSpots) {
                popularSpeciesSortOrder.put(sf.getFishId(), sf.getSortOrder());
            }
        }

        List<Species> species = new ArrayList<>();
        if (popularSpots != null && popularSpots.size() > 0) {
            for (Integer id : popularSpeciesSortOrder.keySet()) {
                Species s = speciesMap.get(id);
                if (s != null)
                    species.add(s);
            }
        }
        if (species.isEmpty()) {
            species.addAll(speciesMap.values());
        }
        Collections.sort(species, (o1, o2) -> {
            Integer sortOrder1 = popularSpeciesSortOrder.containsKey(o1.getId()) ? popularSpeciesSortOrder.get(o1.getId()) : o1.getSortOrder();
            Integer sortOrder2 = popularSpeciesSortOrder.containsKey(o2.getId()) ? popularSpeciesSortOrder.get(o2.getId()) : o2.getSortOrder();
            if (sortOrder1 > sortOrder2)
                return 1;
            if (sortOrder1 < sortOrder2)
                return -1;
            return o1.getName().compareTo(o2.getName());
        });
        return Collections.unmodifiableList(species);
    }
}
