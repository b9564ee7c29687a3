/*
 * A mutable address record whose fields are filled one by one.
 */
package scan;

public class AddressInfo {
  public int type;
  public String[] lines;
}
