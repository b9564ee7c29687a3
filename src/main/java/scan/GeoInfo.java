/*
 * A mutable coordinate pair; both values start at 0.0 until set.
 */
package scan;

public class GeoInfo {
  public double latitude;
  public double longitude;
}
