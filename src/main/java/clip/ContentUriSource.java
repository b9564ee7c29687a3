/*
 * Wraps the URIs and description in the platform InputContentInfo at construction. That platform
 * class exists from API 25 on.
 */
package clip;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Content that an input method offers, by its URI. */
public final class ContentUriSource {
  public final InputContentInfo info;

  public ContentUriSource(Uri contentUri, ClipDescription description, Uri linkUri) {
    info = new InputContentInfo(contentUri, description, linkUri);
  }
}
