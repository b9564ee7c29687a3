/*
 * Holds latitude and longitude as doubles, with no range check.
 */
package model;

public final class GeoEntry {
  public final double latitude;
  public final double longitude;

  public GeoEntry(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }
}
