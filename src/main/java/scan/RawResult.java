/*
 * Every sub-record starts null and stays null unless the decoder sets it. flags and id start at 0.
 */
package scan;

import android.graphics.Point;

/** One decoded scan, filled by the decoder. */
public class RawResult {
  public int flags;
  public int id;
  public String label;
  public String name;
  public byte[] data;
  public Point[] points;
  public ProfileInfo profile;
  public PersonInfo person;
  public PhoneInfo phone;
  public EmailInfo email;
  public GeoInfo geo;
  public UrlInfo url;
  public ExtendedInfo extended;
  public Schedule schedule;
  public TemplateInfo template;
}
