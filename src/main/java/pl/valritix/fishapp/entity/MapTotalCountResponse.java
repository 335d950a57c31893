/*
 * Read-only holder whose getCount returns the total catches count, zero unless populated.
 */
package pl.valritix.fishapp.entity;

public class MapTotalCountResponse {
  private long totalCatchesCount;

  public long getCount() {
    return totalCatchesCount;
  }
}
