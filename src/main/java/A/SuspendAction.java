package A;

/** An upstream flow; its caller hands it in. */
public interface SuspendAction extends A3.d_2 {}
