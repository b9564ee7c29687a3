/*
 * A mutable profile: a name, title, subtitle and arrays of phones, emails, urls and addresses.
 */
package scan;

public class ProfileInfo {
  public NameInfo name;
  public String title;
  public String subtitle;
  public PhoneInfo[] phones;
  public EmailInfo[] emails;
  public String[] urls;
  public AddressInfo[] addresses;
}
