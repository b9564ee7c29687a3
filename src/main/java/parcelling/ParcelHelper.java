/*
 * Writes values to a parcel in the form a reader expects: an interface as its binder, or a
 * parcelable behind a presence flag.
 */
package parcelling;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
  public static void writeStrongInterface(Parcel parcel, IInterface value) {
    // A null interface is written as a null binder, so the reader gets null back.
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }

  /** A presence int (0 or 1), then the object. */
  public static void writeParcelable(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
      return;
    }
    parcel.writeInt(1);
    value.writeToParcel(parcel, 0);
  }
}
