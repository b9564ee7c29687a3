/*
 * Holds a queue, an x_2 and a session helper fixed at construction, plus a field a that starts
 * null and may be set later.
 */
package androidx.camera.core.impl;

import concurrent.TaskQueue;
import session.SessionHelper;

public final class u_2 {

    public s_2 a = null;

    public final TaskQueue b;

    public final com.cloudwebrtc.webrtc.x_2 c;

    public final SessionHelper d;

    public u_2(TaskQueue queue, com.cloudwebrtc.webrtc.x_2 executor, SessionHelper helper) {
        this.b = queue;
        this.c = executor;
        this.d = helper;
    }
}
