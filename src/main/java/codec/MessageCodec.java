/*
 * An empty class with no state or behaviour of its own.
 */
package codec;

public class MessageCodec {}
