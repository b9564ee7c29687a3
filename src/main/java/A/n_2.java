/*
 * Exposes one accessor, a, returning an r_2; implementers choose its source.
 */
package A;

import androidx.camera.core.impl.r_2;

public interface n_2 {
  r_2 a();
}
