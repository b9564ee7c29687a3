/*
 * Keeps provider entries in a copy-on-write list, so a loop over them sees a fixed snapshot while
 * entries are added or removed.
 */
package menuhost;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHost {
  public final CopyOnWriteArrayList<ProviderEntry> L = new CopyOnWriteArrayList<>();
}
