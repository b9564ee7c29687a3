/*
 * Adds nothing to its base; it passes the device and params straight through.
 */
package device;

import android.hardware.camera2.CameraDevice;

/** The camera device from API 28 on. */
public class CameraDeviceApi28 extends CameraDeviceBase {
  public CameraDeviceApi28(CameraDevice device, Object params) {
    super(device, params);
  }
}
