/*
 * A marker interface with no members of its own.
 */
package session;

public interface SessionHelper {}
