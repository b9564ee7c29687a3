/*
 * A local binder that the remote side calls back. It handles only the first call transaction and
 * stores that call's value as the task's result.
 */
package service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import task.TaskCompletion;

/** The binder the remote service answers through: its first call carries the result. */
public final class ResultCallback extends Binder implements IInterface {
  public static final String DESCRIPTOR = "service.IResultCallback";
  private final TaskCompletion completion;
  public final int kind;

  public ResultCallback(TaskCompletion completion, int kind) {
    this.completion = completion;
    this.kind = kind;
    // Registered under the descriptor, so a same-process query for this descriptor gets this
    // object without a proxy.
    attachInterface(this, DESCRIPTOR);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    if (code != FIRST_CALL_TRANSACTION) {
      // Other codes, such as the interface transaction, get Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    }
    // Throws SecurityException if the caller wrote a different interface token first.
    data.enforceInterface(DESCRIPTOR);
    // Reads with this class's loader, so the app's own parcelable classes can be unparcelled.
    completion.task.setResult(data.readValue(getClass().getClassLoader()));
    // One-way calls pass a null reply, so there is nothing to write back.
    if (reply != null) {
      reply.writeNoException();
    }
    return true;
  }
}
