/*
 * A marker interface with no members, so implementing it adds no behaviour.
 */
package A;

public interface QuirkSet {}
