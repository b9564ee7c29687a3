/*
 * invoke passes the call's frame to the wrapped block, not the stored frame. The stored frame is
 * kept for callers to read.
 */
package update;

import continuation.Frame;
import function.Block;

/** Runs the block it wraps. */
public final class UpdateAction implements Block {
  private final Block block;
  public final Frame frame;

  public UpdateAction(Block block, Frame frame) {
    this.block = block;
    this.frame = frame;
  }

  @Override
  public Object invoke(Object value, Frame frame) {
    return block.invoke(value, frame);
  }
}
