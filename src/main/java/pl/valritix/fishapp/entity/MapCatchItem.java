/*
 * Catch marker on the map that adds visibility and ranking values to the generic display item.
 */
package pl.valritix.fishapp.entity;

import pl.valritix.fishapp.util.ViewUtil;

public class MapCatchItem extends MapDisplayItem {
  private int visibility;
  private int rankingCalc;

  public MapCatchItem(MapDisplayType type, String uuid) {
    super(type, uuid);
  }

  public int getVisibility() {
    return visibility;
  }

  public int getRankingCalc() {
    return rankingCalc;
  }

  /**
   * Passes ranking, then visibility, plus the highlight flag to ViewUtil to pick the marker
   * drawable.
   */
  public int getRankDrawableId(boolean highlighted) {
    return ViewUtil.getRankDrawableId(getRankingCalc(), getVisibility(), highlighted);
  }
}
