/*
 * Keeps a reference to a shared holder; the linked value lives in the holder.
 */
package editing;

import holder.Holder;

public final class InputConfiguration {
  public final Holder linkedState;

  public InputConfiguration(Holder linkedState) {
    this.linkedState = linkedState;
  }
}
