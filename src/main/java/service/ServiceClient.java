/*
 * Holds the service binder. Each q call wraps it in a new proxy carrying the remote service
 * descriptor.
 */
package service;

import android.os.IBinder;
import android.os.IInterface;

/** A client connected to the remote service's binder. */
public final class ServiceClient extends com.google.android.gms.common.internal.a_2 {
  private final IBinder binder;

  public ServiceClient(IBinder binder) {
    this.binder = binder;
  }

  @Override
  public IInterface q() {
    return new ServiceProxy(binder);
  }
}
