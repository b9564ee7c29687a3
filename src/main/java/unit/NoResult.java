/*
 * A one-constant enum whose INSTANCE is its only value.
 */
package unit;

public enum NoResult {
  INSTANCE
}
