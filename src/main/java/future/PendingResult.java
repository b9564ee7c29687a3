/*
 * A marker interface with no members of its own.
 */
package future;

public interface PendingResult {}
