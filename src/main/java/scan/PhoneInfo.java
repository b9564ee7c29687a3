/*
 * A mutable record holding a phone number and its int type.
 */
package scan;

public class PhoneInfo {
  public String number;
  public int type;
}
