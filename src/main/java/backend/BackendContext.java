/*
 * Bundles the Android context with the kind factory and helper a backend uses. All three are fixed
 * at construction, so one instance can be handed around unchanged.
 */
package backend;

import android.content.Context;
import factory.KindFactory;
import helper.KindHelper;

/** The context a transport backend runs in. */
public final class BackendContext {
  public final Context context;
  public final KindFactory factory;
  public final KindHelper helper;

  public BackendContext(Context context, KindFactory factory, KindHelper helper) {
    this.context = context;
    this.factory = factory;
    this.helper = helper;
  }
}
