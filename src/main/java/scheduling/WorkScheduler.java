/*
 * Each call passes implementations one context with an attempt number and a force flag.
 */
package scheduling;

import transport.TransportContext;

/** Schedules upload work for a transport context; the store's caller hands it in. */
public interface WorkScheduler {
  void schedule(TransportContext context, int attempt, boolean force);
}
