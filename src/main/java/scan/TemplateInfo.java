/*
 * A mutable record holding a template's type, name and value.
 */
package scan;

public class TemplateInfo {
  public int type;
  public String name;
  public String value;
}
