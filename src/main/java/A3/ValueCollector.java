/*
 * Receives a flow's values one emit call at a time, each with its continuation.
 */
package A3;

import coroutine.Resumable;

/** Takes a flow's values; the flow's caller hands it in. */
public interface ValueCollector {
  Object emit(Object value, Resumable continuation);
}
