/*
 * Read-only map marker data for a business point: a uuid, coordinates, four service flags and an
 * integer point type. No setters or constructor are declared, so every field keeps its default
 * (null, false or zero) unless filled by deserialization or reflection.
 */
package pl.valritix.fishapp.entity;

import pl.valritix.fishapp.sync.adapter.Coords;

public class MapBusinessDisplayItem {
  private String uuid;
  private Coords cords;
  private boolean servicesFishingShop;
  private boolean servicesAccommodation;
  private boolean servicesBoatRental;
  private boolean servicesLicenseSale;
  private int businessPointType;

  public String getUuid() {
    return uuid;
  }

  public Coords getCords() {
    return cords;
  }

  public boolean isServicesFishingShop() {
    return servicesFishingShop;
  }

  public boolean isServicesAccommodation() {
    return servicesAccommodation;
  }

  public boolean isServicesBoatRental() {
    return servicesBoatRental;
  }

  public boolean isServicesLicenseSale() {
    return servicesLicenseSale;
  }

  public int getBusinessPointType() {
    return businessPointType;
  }
}
