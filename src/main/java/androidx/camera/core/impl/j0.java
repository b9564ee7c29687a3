package androidx.camera.core.impl;

/** The use-case configuration. */
public class j0 {}
