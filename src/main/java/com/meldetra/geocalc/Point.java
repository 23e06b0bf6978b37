/*
 * Immutable, serializable latitude/longitude pair kept as plain decimal degrees. It is built only
 * through the static factory from two Coordinate values, and its equality and hashing use the
 * exact bit patterns of both doubles.
 */
package com.meldetra.geocalc;

import java.io.Serializable;

public class Point implements Serializable {

    public final double latitude;
    public final double longitude;

    /**
     * Each Coordinate is reduced to its degrees() value here, so the Point holds no reference to
     * the Coordinate objects themselves.
     */
    private Point(Coordinate latitude, Coordinate longitude) {
        this.latitude = latitude.degrees();
        this.longitude = longitude.degrees();
    }

    /**
     * Constructor specified a latitude and longitude coordinate
     *
     * @param latitude Angular coordinate, in decimal degrees, of north-south position
     * @param longitude Angular coordinate, in decimal degrees, of east-west position
     * @return Point
     */
    public static Point at(Coordinate latitude, Coordinate longitude) {
        return new Point(latitude, longitude);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Exact class comparison means an instance of a subclass never equals a Point, even when
        // both numbers match.
        if (getClass() != o.getClass()) {
            return false;
        }
        final Point rhs = (Point) o;
        // Comparing raw bits makes NaN equal to NaN but 0.0 unequal to -0.0, which keeps equals
        // consistent with hashCode.
        if (Double.doubleToLongBits(latitude) != Double.doubleToLongBits(rhs.latitude)) {
            return false;
        }
        if (Double.doubleToLongBits(longitude) != Double.doubleToLongBits(rhs.longitude)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Each double's 64 bits are folded into 32 by XOR of the high and low halves, then mixed
        // in with the 31 multiplier.
        hash = 31 * hash + (int) (Double.doubleToLongBits(this.latitude) ^ (Double.doubleToLongBits(this.latitude) >>> 32));
        hash = 31 * hash + (int) (Double.doubleToLongBits(this.longitude) ^ (Double.doubleToLongBits(this.longitude) >>> 32));
        return hash;
    }

    @Override
    public String toString() {
        return "Point{"
                + "latitude=" + latitude
                + ", longitude=" + longitude
                + '}';
    }

}
