/*
 * A mutable record holding a link's title and url.
 */
package scan;

public class UrlInfo {
  public String title;
  public String url;
}
