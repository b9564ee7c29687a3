/*
 * A marker interface with no members of its own.
 */
package androidx.camera.core.impl;

public interface m_2 {}
