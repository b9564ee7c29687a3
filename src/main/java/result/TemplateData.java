/*
 * Holds a template's int type, name and value, all fixed at construction.
 */
package result;

public final class TemplateData {
  public final int type;
  public final String name;
  public final String value;

  public TemplateData(int type, String name, String value) {
    this.type = type;
    this.name = name;
    this.value = value;
  }
}
