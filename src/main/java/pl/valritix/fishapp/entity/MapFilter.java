/*
 * Serializable set of map display options: an integer map type plus flags for showing users and
 * each of four business service kinds. The constructor requires all six values, and each has a
 * plain getter and setter, so the object stays mutable after creation.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;

public class MapFilter implements Serializable {

  /**
   * Stored as given with no range check; its meaning is decided by the code that reads it.
   */
  private int mapType;
  /**
   * Primitive flags have no unset state, unlike the boxed flags in MapDrawerFilter; every option
   * is always true or false.
   */
  private boolean showUsers;
  private boolean showServicesFishingShop;
  private boolean showServicesAccommodation;
  private boolean showServicesBoatRental;
  private boolean showServicesLicenseSale;

  public MapFilter(
      int mapType,
      boolean showUsers,
      boolean showServicesFishingShop,
      boolean showServicesAccommodation,
      boolean showServicesBoatRental,
      boolean showServicesLicenseSale) {
    // Goes through the setter rather than a direct assignment, but the setter does no checks, so
    // negative or unknown map types are kept as passed.
    setMapType(mapType);
    this.showUsers = showUsers;
    this.showServicesFishingShop = showServicesFishingShop;
    this.showServicesAccommodation = showServicesAccommodation;
    this.showServicesBoatRental = showServicesBoatRental;
    this.showServicesLicenseSale = showServicesLicenseSale;
  }

  public int getMapType() {
    return mapType;
  }

  public void setMapType(int mapType) {
    this.mapType = mapType;
  }

  public boolean isShowUsers() {
    return showUsers;
  }

  public void setShowUsers(boolean showUsers) {
    this.showUsers = showUsers;
  }

  public boolean isShowServicesFishingShop() {
    return showServicesFishingShop;
  }

  public void setShowServicesFishingShop(boolean showServicesFishingShop) {
    this.showServicesFishingShop = showServicesFishingShop;
  }

  public boolean isShowServicesAccommodation() {
    return showServicesAccommodation;
  }

  public void setShowServicesAccommodation(boolean showServicesAccommodation) {
    this.showServicesAccommodation = showServicesAccommodation;
  }

  public boolean isShowServicesBoatRental() {
    return showServicesBoatRental;
  }

  public void setShowServicesBoatRental(boolean showServicesBoatRental) {
    this.showServicesBoatRental = showServicesBoatRental;
  }

  public boolean isShowServicesLicenseSale() {
    return showServicesLicenseSale;
  }

  public void setShowServicesLicenseSale(boolean showServicesLicenseSale) {
    this.showServicesLicenseSale = showServicesLicenseSale;
  }
}
