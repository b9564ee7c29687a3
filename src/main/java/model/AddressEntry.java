/*
 * Stores the given lines array itself, not a copy, beside an int type.
 */
package model;

public final class AddressEntry {
  public final int type;
  public final String[] lines;

  public AddressEntry(int type, String[] lines) {
    this.type = type;
    this.lines = lines;
  }
}
