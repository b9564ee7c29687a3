// Stand-in for appcompat's ActionMenuView: its two menu callbacks.
package androidx.appcompat.widget;

import widget.MenuPresenterCallback;

public class ActionMenuView {
  public MenuPresenterCallback l0;
  public com.cloudwebrtc.webrtc.x_2 g0;
}
