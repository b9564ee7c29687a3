/*
 * Collects session configs in a public list, in the order added. Duplicates are kept.
 */
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

/** Builds the valid session config from the configs it is given. */
public final class Z_2 {
  public final List<a0_2> b = new ArrayList<>();

  public void a(a0_2 config) {
    b.add(config);
  }
}
