/*
 * Writes debug messages to the platform log under one fixed tag.
 */
package A;

import android.util.Log;

public final class Logging {
  public static void debug(String message) {
    Log.d("CameraX", message);
  }
}
