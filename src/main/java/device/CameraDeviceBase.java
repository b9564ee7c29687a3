/*
 * Holds a camera2 device and untyped params in final fields set at construction.
 */
package device;

import android.hardware.camera2.CameraDevice;

public class CameraDeviceBase {
  public final CameraDevice device;
  public final Object params;

  public CameraDeviceBase(CameraDevice device, Object params) {
    this.device = device;
    this.params = params;
  }
}
