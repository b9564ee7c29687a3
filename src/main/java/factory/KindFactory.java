/*
 * Carries a single int kind, fixed at construction.
 */
package factory;

public final class KindFactory {
  public final int kind;

  public KindFactory(int kind) {
    this.kind = kind;
  }
}
