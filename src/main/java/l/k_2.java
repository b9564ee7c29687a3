/*
 * m answers a boolean for a menu and one of its items; n returns nothing.
 */
package l;

import android.view.MenuItem;

public interface k_2 {
  boolean m(MenuModel menu, MenuItem item);

  void n(MenuModel menu);
}
