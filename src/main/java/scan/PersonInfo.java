/*
 * A mutable record of five strings and two organisation records.
 */
package scan;

public class PersonInfo {
  public String first;
  public String second;
  public String third;
  public String fourth;
  public String fifth;
  public OrgInfo primaryOrg;
  public OrgInfo secondaryOrg;
}
