/*
 * One shared default instance of a class with no state.
 */
package store;

public final class StoreConfig {
  public static final StoreConfig DEFAULT = new StoreConfig();
}
