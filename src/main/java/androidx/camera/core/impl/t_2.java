/*
 * Extends A.n_2 with operations on use-case sets and lists; implementers supply the abstract
 * methods, and the defaults cover the rest.
 */
package androidx.camera.core.impl;

import A.UseCaseSet;

import java.util.ArrayList;

public interface t_2 extends A.n_2 {

    @Override
    default r_2 a() {
        // By default a() returns whatever e() supplies, so both give the same object.
        return e();
    }

    default void b(boolean active) {
    }

    default boolean c() {
        return true;
    }

    default void g(o_2 config) {
    }

    /**
     * The default config is the shared p_2.a constant.
     */
    default o_2 j() {
        return p_2.a;
    }

    void d(UseCaseSet useCaseSet);

    r_2 e();

    q_2 i();

    void k(UseCaseSet useCaseSet);

    void l(ArrayList useCases);

    void m(UseCaseSet useCaseSet);

    void n(ArrayList useCases);
}
