// Stand-in for the Flutter embedding's render surface interface.
package io.flutter.embedding.android;

import io.flutter.embedding.engine.renderer.l_2;

public interface Y_2 {
  void f();

  void u();

  void x(l_2 renderer);
}
