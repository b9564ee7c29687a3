/*
 * Holds one organisation string, fixed at construction.
 */
package model;

public final class OrgEntry {
  public final String value;

  public OrgEntry(String value) {
    this.value = value;
  }
}
