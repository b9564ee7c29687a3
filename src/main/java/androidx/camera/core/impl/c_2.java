/*
 * Holds an option key's three parts, set once. The class defines no equals, so two keys compare by
 * identity.
 */
package androidx.camera.core.impl;

/** An option key: its id, the class its value is read as, and a token. */
public final class c_2 {
  public final String a;
  public final Class b;
  public final Object c;

  public c_2(String id, Class valueClass, Object token) {
    a = id;
    b = valueClass;
    c = token;
  }
}
