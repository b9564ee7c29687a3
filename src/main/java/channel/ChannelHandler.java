/*
 * Produces one untyped value on each get call.
 */
package channel;

public interface ChannelHandler {
  Object get();
}
