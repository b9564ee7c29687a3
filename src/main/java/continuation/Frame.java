/*
 * A marker interface with no members of its own.
 */
package continuation;

public interface Frame {}
