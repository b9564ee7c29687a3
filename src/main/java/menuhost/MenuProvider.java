/*
 * handleItem answers a boolean; prepare receives the menu model.
 */
package menuhost;

/** Serves a menu; its owner hands it in. */
public interface MenuProvider {
  boolean handleItem();

  void prepare(l.MenuModel menu);
}
