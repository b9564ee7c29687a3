/*
 * Query interface whose implementations supply every method except k(), which by default returns
 * the same instance.
 */
package androidx.camera.core.impl;

import A.QuirkSet;

import java.util.List;

public interface r_2 {

    default r_2 k() {
        return this;
    }

    int a();

    int b();

    QuirkSet c();

    List d(int format);

    String e();

    androidx.lifecycle.C_2 f();

    androidx.lifecycle.C_2 g();

    int h(int rotation);

    androidx.lifecycle.C_2 i();

    boolean j();
}
