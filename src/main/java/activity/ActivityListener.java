/*
 * Receives an untyped client and completion object through y.
 */
package activity;

public interface ActivityListener {
  void y(Object client, Object completion);
}
