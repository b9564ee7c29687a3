/*
 * Parcels one string. describeContents returns 0 because no file descriptors are written.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceRequest implements Parcelable {
  public final String value;

  public ServiceRequest(String value) {
    this.value = value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(value);
  }
}
