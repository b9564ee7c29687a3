/*
 * Carries a fixed int kind, and e returns the same result whatever the kind.
 */
package helper;

import android.hardware.camera2.CaptureResult;

public final class KindHelper {
  public final int kind;

  public KindHelper(int kind) {
    this.kind = kind;
  }

  /** An empty capture result has no CaptureResult. */
  public CaptureResult e() {
    return null;
  }
}
