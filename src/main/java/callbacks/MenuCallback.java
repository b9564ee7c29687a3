/*
 * Supplies one untyped value through w; implementers decide what it is.
 */
package callbacks;

public interface MenuCallback {
  Object w();
}
