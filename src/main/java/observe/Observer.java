/*
 * Reads a single scan result through one accessor per part: contact data, bounds, raw bytes,
 * strings, corner points and typed entries. Several accessors share a return type, such as the two
 * ContactData and the two PairEntry ones, so callers pick by name.
 */
package observe;

import android.graphics.Point;
import android.graphics.Rect;

import model.EmailEntry;
import model.ExtendedEntry;
import model.GeoEntry;
import model.PairEntry;
import model.PhoneEntry;
import result.TemplateData;
import widget.ContactData;

/** Reads one scan result. */
public interface Observer {
  ContactData A();

  Rect B();

  byte[] D();

  String E();

  ContactData F();

  int a();

  int c();

  Point[] d();

  PhoneEntry e();

  EmailEntry g();

  GeoEntry k();

  PairEntry l();

  ExtendedEntry o();

  PairEntry q();

  String r();

  TemplateData v();
}
