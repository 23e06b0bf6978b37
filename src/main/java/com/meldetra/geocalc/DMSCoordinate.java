/*
 * Holds a coordinate as degrees, minutes and seconds and converts it to decimal degrees for the
 * Coordinate base class.
 */
package com.meldetra.geocalc;

public class DMSCoordinate extends Coordinate {

  public final double wholeDegrees, minutes, seconds;

  DMSCoordinate(final double wholeDegrees, final double minutes, final double seconds) {
    this.wholeDegrees = wholeDegrees;
    this.minutes = minutes;
    this.seconds = seconds;
  }

  @Override
  double degrees() {
    // Minutes and seconds are added to the absolute degrees, and the sign of wholeDegrees is put
    // back afterwards, so -12°30'0" gives -12.5, not -11.5.
    final double min = Math.abs(wholeDegrees) + minutes / 60d;
    final double dms = min + seconds / 3600d;
    return wholeDegrees < 0d ? -dms : dms;
  }

  @Deprecated
  public double getMinutes() {
    return minutes;
  }

  @Deprecated
  public double getWholeDegrees() {
    return wholeDegrees;
  }

  @Deprecated
  public double getSeconds() {
    return seconds;
  }

  @Override
  public String toString() {
    return "DMSCoordinate{" +
        "wholeDegrees=" + wholeDegrees +
        ", minutes=" + minutes +
        ", seconds=" + seconds +
        '}';
  }
}
