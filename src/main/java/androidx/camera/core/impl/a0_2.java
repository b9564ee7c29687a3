package androidx.camera.core.impl;

/** The session configuration. */
public class a0_2 {}
