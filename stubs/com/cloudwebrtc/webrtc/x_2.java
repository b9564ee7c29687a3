// Stand-in for the WebRTC plugin's multi-role helper: the roles h0_2 and u_2 reach.
package com.cloudwebrtc.webrtc;

import android.content.Context;
import androidx.appcompat.widget.Toolbar;
import channel.ContextHolder;
import menuhost.ProviderEntry;
import store.SchemaManager;

public final class x_2 {
  public final int J;
  public final Object K;

  public x_2(int kind, Object payload) {
    J = kind;
    K = payload;
  }

  public Object get() {
    return new SchemaManager((Context) ((ContextHolder) K).value);
  }

  public void n(l.MenuModel menu) {
    for (ProviderEntry entry : ((Toolbar) K).s0.L) {
      entry.provider.prepare(menu);
    }
  }
}
