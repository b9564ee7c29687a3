/*
 * Pairs fixed session and use-case configs with two flags. The flags start false, and callers flip
 * them.
 */
package androidx.camera.core.impl;

/** A use case's attach state: its configs, whether it is attached (c) and active (d). */
public final class g0_2 {
  public final a0_2 a;
  public final j0 b;
  public boolean c;
  public boolean d;

  public g0_2(a0_2 sessionConfig, j0 useCaseConfig) {
    a = sessionConfig;
    b = useCaseConfig;
  }
}
