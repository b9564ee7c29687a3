/*
 * A mutable email record whose fields are filled one by one.
 */
package scan;

public class EmailInfo {
  public int type;
  public String address;
  public String subject;
  public String body;
}
