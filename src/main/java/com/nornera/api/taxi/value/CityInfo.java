package com.nornera.api.taxi.value;

/**
 * A city the service runs in; countryCode is the ISO 3166 alpha-2 code.
 */
public class CityInfo {

    private String id;
    private String city;
    private String countryCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
