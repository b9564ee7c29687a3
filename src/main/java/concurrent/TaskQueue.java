/*
 * A marker interface with no members of its own.
 */
package concurrent;

public interface TaskQueue {}
