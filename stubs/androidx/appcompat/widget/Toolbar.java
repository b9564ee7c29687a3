// Stand-in for appcompat's Toolbar: its menu host.
package androidx.appcompat.widget;

import menuhost.MenuHost;

public class Toolbar {
  public final MenuHost s0 = new MenuHost();
}
