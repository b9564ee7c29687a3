/*
 * Wraps a remote binder and its descriptor. transact sends one call and consumes both parcels,
 * whether it succeeds or fails.
 */
package scan;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Sends calls to a remote binder under its interface descriptor. */
public class BinderProxy implements IInterface {
  private final IBinder remote;
  public final String descriptor;

  public BinderProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  /** Sends the data as call code, reads the reply's exception, and recycles both parcels. */
  public void transact(Parcel data, int code) {
    Parcel reply = Parcel.obtain();
    try {
      // Flags 0 makes the call block until the remote answers into the reply.
      remote.transact(code, data, reply, 0);
      // Rethrows any exception that the remote side wrote into the reply.
      reply.readException();
    } catch (RemoteException e) {
      // Wrapping the checked RemoteException lets transact declare no throws.
      throw e.rethrowAsRuntimeException();
    } finally {
      reply.recycle();
      // data is recycled here, so callers must not touch it after transact.
      data.recycle();
    }
  }
}
