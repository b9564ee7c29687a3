/*
 * Holds one transport_contexts row's backend name, priority and extras, fixed at construction.
 */
package transport;

public final class TransportContext {
  public final String backendName;
  public final int priority;
  public final String extras;

  public TransportContext(String backendName, int priority, String extras) {
    this.backendName = backendName;
    this.priority = priority;
    this.extras = extras;
  }
}
