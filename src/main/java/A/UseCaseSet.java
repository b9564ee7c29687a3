/*
 * A marker interface with no members of its own.
 */
package A;

public interface UseCaseSet {}
