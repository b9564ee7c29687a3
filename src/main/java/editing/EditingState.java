/*
 * An immutable snapshot of text and a range. The constructor does not check start and end against
 * the text length or against each other.
 */
package editing;

/** A client's text and its composing range. */
public final class EditingState {
  public final String text;
  public final int rangeStart;
  public final int rangeEnd;

  public EditingState(String text, int rangeStart, int rangeEnd) {
    this.text = text;
    this.rangeStart = rangeStart;
    this.rangeEnd = rangeEnd;
  }
}
