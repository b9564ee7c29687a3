// Stand-in for the Flutter embedding's renderer: keeps the display listeners it is given.
package io.flutter.embedding.engine.renderer;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
  public final List<Object> listeners = new ArrayList<>();

  public void a(Object listener) {
    listeners.add(listener);
  }

  public void f(Object listener) {
    listeners.remove(listener);
  }
}
