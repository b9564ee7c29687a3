/*
 * Interface exposing capture data; the default e() builds a kind-11 KindHelper and returns that
 * helper's e().
 */
package androidx.camera.core.impl;

import android.hardware.camera2.CaptureResult;

import helper.KindHelper;

public interface n_2 {

    default CaptureResult e() {
        return new KindHelper(11).e();
    }

    f0_2 a();

    long b();

    m_2 c();

    l_2 g();

    k_2 i();
}
