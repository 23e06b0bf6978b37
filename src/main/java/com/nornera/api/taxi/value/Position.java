/*
 * Holds a position of the legacy API as a mutable bean. Unlike the Kotlin Position, lat and lon
 * here are Double objects with no required value, so a position may lack coordinates. Readers must
 * check both for null before using them.
 */
package com.nornera.api.taxi.value;

/**
 * Position of the legacy API: coordinates, bearing in degrees, precision in metres, and the place
 * name in language lang when known.
 */
public class Position {

    private String id;
    private String placeName;
    private Integer precision;
    private String lang;
    /**
     * Null when no bearing is known, not 0, since 0 is a real bearing.
     */
    private Double bearing;
    private Double lat;
    private Double lon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public Integer getPrecision() {
        return precision;
    }

    public void setPrecision(Integer precision) {
        this.precision = precision;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public Double getBearing() {
        return bearing;
    }

    public void setBearing(Double bearing) {
        this.bearing = bearing;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }
}
