/*
 * Holds start and end as plain strings, with no parsing.
 */
package scan;

public class Schedule {
  public String start;
  public String end;
}
