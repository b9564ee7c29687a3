// Stand-in for the Flutter embedding's text-input plugin: the fields h0_2 reaches and autofill.
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import editing.EditingState;
import editing.InputConfiguration;
import target.EditTarget;

public class k_2 {
  public final View a;
  public final InputMethodManager b;
  public EditTarget e;
  public InputConfiguration f;
  public g_2 h;
  public boolean i;
  public InputConnection j;
  public Rect m;
  public EditingState o;
  public boolean p;
  private final AutofillManager autofill;

  public k_2(View view) {
    a = view;
    b = view.getContext().getSystemService(InputMethodManager.class);
    autofill = view.getContext().getSystemService(AutofillManager.class);
    h = new g_2(null, view);
  }

  /** Tells autofill that the previous client's view was left, when there was a client. */
  public void c() {
    if (f != null && autofill != null) {
      autofill.notifyViewExited(a);
    }
  }

  /** Tells autofill that the new configuration's view was entered. */
  public void d(InputConfiguration configuration) {
    // Ignores the configuration and reports the whole view, where the embedding reports a virtual
    // child keyed by its autofill identifier.
    if (autofill != null) {
      autofill.notifyViewEntered(a);
    }
  }
}
