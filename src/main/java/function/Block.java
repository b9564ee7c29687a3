/*
 * invoke turns a stored value into its update, given a frame.
 */
package function;

import continuation.Frame;

/** An update of a stored value; the store's caller hands it in. */
public interface Block {
  Object invoke(Object value, Frame frame);
}
