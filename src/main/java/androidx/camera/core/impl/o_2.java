/*
 * Declares three config option keys, each pairing a string id with the class of value it holds and
 * a null third argument.
 */
package androidx.camera.core.impl;

public interface o_2 extends T_2 {
    public static final c_2 i = new c_2("camerax.core.camera.useCaseConfigFactory", m0_2.class, null);
    public static final c_2 j = new c_2("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    public static final c_2 k = new c_2("camerax.core.camera.SessionProcessor", b0_2.class, null);
}
