/*
 * Pairs an event store with a work scheduler, both fixed at construction.
 */
package scheduling;

import store.EventStore;

public final class ContextRescheduler {
  public final EventStore store;
  public final WorkScheduler scheduler;

  public ContextRescheduler(EventStore store, WorkScheduler scheduler) {
    this.store = store;
    this.scheduler = scheduler;
  }
}
