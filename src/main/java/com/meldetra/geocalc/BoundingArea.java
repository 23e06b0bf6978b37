/*
 * Models a latitude/longitude rectangle given by its north-east and south-west corners, works out
 * the other two corners once at construction, and tests whether a point lies inside, including
 * boxes that cross the ±180° longitude line. Instances come only from the static at method.
 * Equality and hashing use just the two given corners, since the other two follow from them.
 */
package com.meldetra.geocalc;

import java.util.Objects;

public class BoundingArea {

  public final Point northEast, southWest, southEast, northWest;

  private BoundingArea(Point northEast, Point southWest) {
    this.northEast = northEast;
    this.southWest = southWest;
    // The derived corners mix the two inputs: south-east takes the south-west latitude with the
    // north-east longitude, and north-west takes the reverse.
    this.southEast = Point.at(Coordinate.fromDegrees(southWest.latitude), Coordinate.fromDegrees(northEast.longitude));
    this.northWest = Point.at(Coordinate.fromDegrees(northEast.latitude), Coordinate.fromDegrees(southWest.longitude));
  }

  public static BoundingArea at(final Point northEast, final Point southWest) {
    return new BoundingArea(northEast, southWest);
  }

  @Override
  public String toString() {
    return "BoundingArea{" +
        "northEast=" + northEast +
        ", southWest=" + southWest +
        '}';
  }

  /**
   * @deprecated Use {@code public boolean contains(final Point point} method.
   */
  @Deprecated
  public boolean isContainedWithin(final Point point) {
    return contains(point);
  }

  public boolean contains(final Point point) {
    // Both latitude bounds are inclusive, so a point exactly on the north or south edge counts as
    // inside.
    boolean isInLatitude = point.latitude >= southWest.latitude && point.latitude <= northEast.latitude;
    if (!isInLatitude) { return false; }

    // A west edge greater than the east edge means the box wraps across ±180°. For example, with
    // west 170 and east -170, longitude 175 passes through the west part, -175 through the east
    // part, and 0 is rejected.
    if (southWest.longitude > northEast.longitude) {
      boolean isEastPart = point.longitude <= northEast.longitude && point.longitude >= -180d;
      boolean isWestPart = point.longitude >= southWest.longitude && point.longitude <= 180d;

      return isEastPart || isWestPart;
    } else {
      return point.longitude >= southWest.longitude && point.longitude <= northEast.longitude;
    }
  }

  @Override
  public boolean equals(final Object o) {
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    final BoundingArea other = (BoundingArea) o;
    return Objects.equals(northEast, other.northEast) && Objects.equals(southWest, other.southWest);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 13 * hash + (northEast != null ? northEast.hashCode() : 0);
    hash = 13 * hash + (southWest != null ? southWest.hashCode() : 0);
    return hash;
  }
}
