/*
 * Control interface whose implementations set and read config and run operations that return
 * PendingResult; it also holds a shared kind-11 KindFactory constant.
 */
package androidx.camera.core.impl;

import android.graphics.Rect;

import factory.KindFactory;
import future.PendingResult;

public interface q_2 {

    KindFactory l = new KindFactory(11);

    void a(A_2 config);

    A_2 b();

    Rect g();

    void i(int value);

    PendingResult j(float value);

    void k(X_2 options);

    PendingResult l();

    PendingResult n(boolean enabled);

    void o();
}
