package com.meldetra.geocalc;

/**
 * An angular coordinate (a latitude or a longitude).
 */
public abstract class Coordinate {

  /** The angle in decimal degrees. */
  abstract double degrees();

  public static Coordinate fromDegrees(final double decimalDegrees) {
    return new Coordinate() {
      @Override
      double degrees() {
        return decimalDegrees;
      }
    };
  }
}
