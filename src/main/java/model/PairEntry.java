/*
 * Holds two strings and a boolean flag, all fixed. The code that builds one gives the flag its
 * meaning.
 */
package model;

/** Two related strings, such as a link's title and address or an event's start and end. */
public final class PairEntry {
  public final String first;
  public final String second;
  public final boolean flag;

  public PairEntry(String first, String second, boolean flag) {
    this.first = first;
    this.second = second;
    this.flag = flag;
  }
}
