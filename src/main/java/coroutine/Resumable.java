/*
 * A marker interface with no members of its own.
 */
package coroutine;

public interface Resumable {}
