// Stand-in for the Flutter embedding's surface view: its view, renderer and display listener.
package io.flutter.embedding.android;

import android.view.View;
import io.flutter.embedding.engine.renderer.l_2;

public class Z_2 {
  public final View J;
  public l_2 K;
  public final Object M = new Object();

  public Z_2(View view) {
    J = view;
  }
}
