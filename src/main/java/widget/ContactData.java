/*
 * Builds a contact in one of three shapes, all through one private constructor that takes the
 * seven name parts as an array. The seven-string form fills only the parts. The profile form
 * leaves every part null and fills name, title, subtitle and the lists. The person form fills five
 * parts and both organisations. Fields that a shape does not use stay null.
 */
package widget;

import java.util.List;
import model.OrgEntry;

/** A contact read from a scan: a name's parts, a profile, or a person with its organisations. */
public final class ContactData {
  public final String first;
  public final String second;
  public final String third;
  public final String fourth;
  public final String fifth;
  public final String sixth;
  public final String seventh;
  public final ContactData name;
  public final String title;
  public final String subtitle;
  public final List phones;
  public final List emails;
  public final List urls;
  public final List addresses;
  public final OrgEntry primaryOrg;
  public final OrgEntry secondaryOrg;

  private ContactData(
      String[] parts, ContactData name, String title, String subtitle, List phones, List emails,
      List urls, List addresses, OrgEntry primaryOrg, OrgEntry secondaryOrg) {
    // parts needs at least seven entries; every public constructor passes exactly seven.
    first = parts[0];
    second = parts[1];
    third = parts[2];
    fourth = parts[3];
    fifth = parts[4];
    sixth = parts[5];
    seventh = parts[6];
    this.name = name;
    this.title = title;
    this.subtitle = subtitle;
    // The lists are stored as given, not copied, so later changes to them show through.
    this.phones = phones;
    this.emails = emails;
    this.urls = urls;
    this.addresses = addresses;
    this.primaryOrg = primaryOrg;
    this.secondaryOrg = secondaryOrg;
  }

  public ContactData(
      String first, String second, String third, String fourth, String fifth, String sixth,
      String seventh) {
    this(new String[] {first, second, third, fourth, fifth, sixth, seventh},
        null, null, null, null, null, null, null, null, null);
  }

  public ContactData(
      ContactData name, String title, String subtitle, List phones, List emails, List urls,
      List addresses) {
    // new String[7] holds seven nulls, so a profile's own parts read null and its name parts are
    // reached through name.
    this(new String[7], name, title, subtitle, phones, emails, urls, addresses, null, null);
  }

  public ContactData(
      String first, String second, String third, String fourth, String fifth,
      OrgEntry primaryOrg, OrgEntry secondaryOrg) {
    // Called with parts a to e, sixth and seventh read null.
    this(new String[] {first, second, third, fourth, fifth, null, null},
        null, null, null, null, null, null, null, primaryOrg, secondaryOrg);
  }
}
