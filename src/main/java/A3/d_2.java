/*
 * Runs a flow through j, passing each value to the given collector.
 */
package A3;

import coroutine.Resumable;

/** A flow: hands its values to the collector. */
public interface d_2 {
  Object j(ValueCollector collector, Resumable continuation);
}
