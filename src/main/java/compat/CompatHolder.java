/*
 * Keeps the three content values in final fields, unchanged and not copied, beside an int kind
 * that nothing here reads.
 */
package compat;

import android.content.ClipDescription;
import android.net.Uri;

/** The content's values, held as they are where InputContentInfo is not available. */
public final class CompatHolder {
  public final Uri contentUri;
  public final ClipDescription description;
  public final Uri linkUri;
  public final int kind;

  public CompatHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    this.contentUri = contentUri;
    this.description = description;
    this.linkUri = linkUri;
    this.kind = kind;
  }
}
