/*
 * Wraps one untyped value in a final field.
 */
package channel;

public final class ContextHolder {
  public final Object value;

  public ContextHolder(Object value) {
    this.value = value;
  }
}
