/*
 * Holds fourteen strings by position, first to fourteenth, each fixed at construction. None is
 * checked, so any may be null. Builders and readers must keep to the same order.
 */
package model;

public final class ExtendedEntry {
  public final String first;
  public final String second;
  public final String third;
  public final String fourth;
  public final String fifth;
  public final String sixth;
  public final String seventh;
  public final String eighth;
  public final String ninth;
  public final String tenth;
  public final String eleventh;
  public final String twelfth;
  public final String thirteenth;
  public final String fourteenth;

  /**
   * Each argument goes to the field with the same ordinal name. Swapping two arguments still
   * compiles, but stores them swapped.
   */
  public ExtendedEntry(
      String first, String second, String third, String fourth, String fifth, String sixth,
      String seventh, String eighth, String ninth, String tenth, String eleventh, String twelfth,
      String thirteenth, String fourteenth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.seventh = seventh;
    this.eighth = eighth;
    this.ninth = ninth;
    this.tenth = tenth;
    this.eleventh = eleventh;
    this.twelfth = twelfth;
    this.thirteenth = thirteenth;
    this.fourteenth = fourteenth;
  }
}
