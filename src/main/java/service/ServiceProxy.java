/*
 * Fixes the descriptor used for every call sent through the remote binder.
 */
package service;

import android.os.IBinder;
import scan.BinderProxy;

public final class ServiceProxy extends BinderProxy {
  public static final String DESCRIPTOR = "service.IRemoteService";

  public ServiceProxy(IBinder remote) {
    super(remote, DESCRIPTOR);
  }
}
