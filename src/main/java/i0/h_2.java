/*
 * Both calls return untyped results, so callers check what they receive.
 */
package i0;

import continuation.Frame;
import function.Block;

/** A data store: s() updates its value, t() is the flow of its values. */
public interface h_2 {
  Object s(Block block, Frame frame);

  A3.d_2 t();
}
