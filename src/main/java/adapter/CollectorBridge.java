/*
 * Forwards every emitted value and its continuation unchanged to the wrapped collector and returns
 * that collector's result. The kind is stored for callers to read and plays no part in forwarding.
 */
package adapter;

import A3.ValueCollector;
import coroutine.Resumable;

/** Hands each value on to the collector it wraps. */
public final class CollectorBridge implements ValueCollector {
  private final ValueCollector collector;
  public final int kind;

  public CollectorBridge(ValueCollector collector, int kind) {
    this.collector = collector;
    this.kind = kind;
  }

  @Override
  public Object emit(Object value, Resumable continuation) {
    return collector.emit(value, continuation);
  }
}
