/*
 * Holds the optional criteria picked in the map drawer: a date range, species and method ids, and
 * three tri-state flags for own country, club and catches. Each field stays null until set, and
 * isSomthingSelected tests for any non-null field, so a flag explicitly set to false still counts
 * as a choice. getFilterLabelList turns the set criteria into display strings, resolving species
 * and method names through the DictionaryVM bound to the MainActivity instance. The nullable id
 * getters treat -1 the same as unset.
 */
package pl.valritix.fishapp.entity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;

public class MapDrawerFilter implements Serializable {
  private LocalDateTime startDate;
  private LocalDateTime endDate;
  private Integer fishTypeId;
  private Integer methodId;
  private Boolean myCountry;
  private Boolean myClub;
  private Boolean myCatches;

  public LocalDateTime getStartDate() {
    return startDate;
  }

  public void setStartDate(LocalDateTime startDate) {
    this.startDate = startDate;
  }

  public LocalDateTime getEndDate() {
    return endDate;
  }

  public void setEndDate(LocalDateTime endDate) {
    this.endDate = endDate;
  }

  public Integer getFishTypeId() {
    return fishTypeId;
  }

  /**
   * Takes a primitive int, so this setter cannot clear the id back to null; -1 is the value
   * getNullableFishId reports as null.
   */
  public void setFishTypeId(int fishTypeId) {
    this.fishTypeId = fishTypeId;
  }

  public Integer getMethodId() {
    return methodId;
  }

  public void setMethodId(int methodId) {
    this.methodId = methodId;
  }

  /**
   * Reads an unset flag as false; the Nullable variant exposes the raw value so callers can tell
   * unset from false.
   */
  public Boolean getMyCountry() {
    if (myCountry == null) {
      return false;
    }
    return myCountry;
  }

  public Boolean getMyCountryNullable() {
    return myCountry;
  }

  public void setMyCountry(Boolean myCountry) {
    this.myCountry = myCountry;
  }

  public Boolean getMyClub() {
    if (myClub == null) {
      return false;
    }
    return myClub;
  }

  public Boolean getMyClubNullable() {
    return myClub;
  }

  public void setMyClub(Boolean myClub) {
    this.myClub = myClub;
  }

  public Boolean getMyCatches() {
    if (myCatches == null) {
      return false;
    }
    return myCatches;
  }

  public Boolean getMyCatchesNullable() {
    return myCatches;
  }

  public void setMyCatches(Boolean myCatches) {
    this.myCatches = myCatches;
  }

  /**
   * Builds labels in a fixed order: from date, to date, species, method, then catches, country and
   * club flags. Dates are written as day/month/year without zero padding, so day 5 of month 3
   * becomes 5/3/ followed by the year.
   */
  public List<String> getFilterLabelList(Context context) {
    List<String> values = new ArrayList<>();
    if (startDate != null) {
      String fromString =
          context.getString(R.string.drawer_filter_from_semicolon)
              + startDate.getDayOfMonth()
              + "/";
      fromString += startDate.getMonthOfYear() + "/";
      fromString += startDate.getYear();
      values.add(fromString);
    }
    if (endDate != null) {
      String toString =
          context.getString(R.string.drawer_filter_to_semicolon) + endDate.getDayOfMonth() + "/";
      toString += endDate.getMonthOfYear() + "/";
      toString += endDate.getYear();
      values.add(toString);
    }
    // Any non-null id, including -1, is passed to the species lookup; a null result adds no label.
    if (getFishTypeId() != null) {
      Species species =
          ViewModelProviders.of(MainActivity.getInstance())
              .get(DictionaryVM.class)
              .getSpecies(getFishTypeId());
      if (species != null) {
        values.add(species.getName());
      }
    }
    // Only positive method ids are looked up, so 0 and -1 produce no label.
    if (getMethodId() != null && getMethodId() > 0) {
      Method method =
          ViewModelProviders.of(MainActivity.getInstance())
              .get(DictionaryVM.class)
              .getMethod(getMethodId());
      if (method != null) {
        values.add(method.getName());
      }
    }

    // Unset flags read as false here, so only flags explicitly set true add a label.
    if (getMyCatches()) {
      values.add(context.getString(R.string.drawer_filter_my_catches));
    }
    if (getMyCountry()) {
      values.add(context.getString(R.string.drawer_filter_my_country));
    }
    if (getMyClub()) {
      values.add(context.getString(R.string.drawer_filter_my_club));
    }

    return values;
  }

  /**
   * Folds both unset and -1 into null, so callers see no difference between the two.
   */
  public Integer getNullableFishId() {
    if (fishTypeId == null || fishTypeId == -1) {
      return null;
    }
    return fishTypeId;
  }

  public Integer getNullableMethodId() {
    if (methodId == null || methodId == -1) {
      return null;
    }
    return methodId;
  }

  public boolean isSomthingSelected() {
    return startDate != null
        || endDate != null
        || fishTypeId != null
        || methodId != null
        || myCountry != null
        || myClub != null
        || myCatches != null;
  }
}
