/*
 * A business point of interest with address, contact and opening-hours text, coordinates and a
 * list of services. Most getters return fields unchanged, while street, zip code and phone are
 * reshaped when read. The _id field is exposed as getUuid.
 */
package pl.valritix.fishapp.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class BusinessPoi implements Serializable {

    private String _id, type, mainService, city, country, zipCode, street, number, phone, email, website, openingHours, openingHoursSaturday, openingHoursSunday, acceptCreditCards;
    private String name;
    /**
     * Boxed coordinates stay null until set, so callers must check them before unboxing.
     */
    private Double lat, lng;
    private List<String> services;

    public String getUuid() {
        return _id;
    }

    public String getType() {
        return type;
    }

    public String getMainService() {
        return mainService;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    /**
     * The result is street followed by a space and the house number without anything from its
     * first dot, for example "Main 5" for "Main" and "5.0", or "Main " when there is no number. It
     * returns null when street is empty.
     */
    public String getStreet() {
        String str = number == null ? "" : number;
        if (!TextUtils.isEmpty(street)) {
            if (!TextUtils.isEmpty(str))
                str = str.split("\\.")[0];
            return street + " " + str;
        }
        return null;
    }

    /**
     * Drops everything from the first dot, e.g. "00123.0" gives "00123"; null or empty input gives
     * "" rather than null.
     */
    public String getZipCode() {
        if (!TextUtils.isEmpty(zipCode))
            return zipCode.split("\\.")[0];
        else return "";
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public List<String> getServices() {
        return services;
    }

    /**
     * Returns the part before the first comma, e.g. "111,222" gives "111". An empty string yields
     * "", and a string made only of commas splits to no parts and yields null.
     */
    public String getPhone() {
        if (phone == null)
            return null;
        String[] phones = phone.split(",");
        if (phones.length > 0)
            return phones[0];
        return null;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public String getOpeningHoursSaturday() {
        return openingHoursSaturday;
    }

    public String getOpeningHoursSunday() {
        return openingHoursSunday;
    }

    public String getName() {
        return name;
    }

    public String getAcceptCreditCards() {
        return acceptCreditCards;
    }
}
