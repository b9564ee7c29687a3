/*
 * A mutable record holding one organisation string.
 */
package scan;

public class OrgInfo {
  public String value;
}
