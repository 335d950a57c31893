/*
 * Base map marker: the constructor sets type and uuid, while coordinates, license-sale flag and
 * point type have no setters and keep their defaults unless filled by deserialization or
 * reflection.
 */
package pl.valritix.fishapp.entity;

import pl.valritix.fishapp.sync.adapter.Coords;

public class MapDisplayItem {
  private MapDisplayType type;

  private String uuid;
  private Coords cords;

  private boolean licenseSale;
  private int businessPointType;

  public MapDisplayItem(MapDisplayType type, String uuid) {
    this.type = type;
    this.uuid = uuid;
  }

  public String getUuid() {
    return uuid;
  }

  public Coords getCords() {
    return cords;
  }

  public MapDisplayType getType() {
    return type;
  }

  public boolean isLicenseSale() {
    return licenseSale;
  }

  public int getBusinessPointType() {
    return businessPointType;
  }

}
