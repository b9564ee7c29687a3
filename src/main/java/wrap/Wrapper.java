/*
 * Four read-only accessors: the clip data, two integers and the ContentInfo itself.
 */
package wrap;

import android.content.ClipData;
import android.view.ContentInfo;

/** Wraps one ContentInfo. */
public interface Wrapper {
  ClipData b();

  int h();

  ContentInfo i();

  int p();
}
