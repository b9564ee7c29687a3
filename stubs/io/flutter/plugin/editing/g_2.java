// Stand-in for the Flutter embedding's editable text and its listeners.
package io.flutter.plugin.editing;

import android.text.SpannableStringBuilder;
import android.view.View;
import editing.EditingState;
import java.util.ArrayList;

public class g_2 extends SpannableStringBuilder {
  /** Batch-edit depth. */
  public int J;
  public final ArrayList<k_2> L = new ArrayList<>();
  /** Listeners added during a batch edit. */
  public final ArrayList<k_2> M = new ArrayList<>();
  public int rangeStart = -1;
  public int rangeEnd = -1;

  public g_2(EditingState state, View view) {
    if (state != null) {
      e(state);
    }
  }

  public void d(k_2 listener) {
    L.remove(listener);
    M.remove(listener);
  }

  public void e(EditingState state) {
    // No batch edit opens and no listener is told, unlike the embedding's editable.
    replace(0, length(), state.text);
    rangeStart = state.rangeStart;
    rangeEnd = state.rangeEnd;
  }
}
