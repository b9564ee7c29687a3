/*
 * Base callback whose methods are empty, so subclasses override only the events they handle.
 */
package androidx.camera.core.impl;

import result.FailureInfo;

public abstract class i {
    public void a() {
    }

    public void b(n_2 result) {
    }

    public void c(FailureInfo failure) {
    }
}
