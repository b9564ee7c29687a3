// Stand-in for an androidx.lifecycle live-data class.
package androidx.lifecycle;

public class C_2 {}
