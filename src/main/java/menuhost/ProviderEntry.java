/*
 * Wraps one menu provider so that the host's list holds entries.
 */
package menuhost;

public final class ProviderEntry {
  public final MenuProvider provider;

  public ProviderEntry(MenuProvider provider) {
    this.provider = provider;
  }
}
