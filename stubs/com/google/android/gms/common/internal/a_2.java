// Stand-in for Play services' base service client.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public abstract class a_2 {
  /** The connected service. */
  public abstract IInterface q();
}
