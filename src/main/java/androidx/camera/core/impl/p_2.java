package androidx.camera.core.impl;

/** The camera config. */
public final class p_2 implements o_2 {
  /** The default camera config. */
  public static final p_2 a = new p_2();
}
