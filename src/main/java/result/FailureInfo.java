/*
 * A marker interface with no members of its own.
 */
package result;

public interface FailureInfo {}
