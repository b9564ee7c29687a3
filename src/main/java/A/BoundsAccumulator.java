/*
 * Maps each added point through the transform, dividing by w when not affine, and widens the
 * bounds array in place. The caller reads the result from the same array it passed in.
 */
package A;

/** Widens bounds [minX, maxX, minY, maxY] by points mapped through a 4x4 column-major transform. */
public final class BoundsAccumulator {
  private final boolean affine;
  private final double[] transform;
  private final double[] bounds;

  public BoundsAccumulator(boolean affine, double[] transform, double[] bounds) {
    this.affine = affine;
    this.transform = transform;
    this.bounds = bounds;
  }

  public void add(double x, double y) {
    double[] m = transform;
    // The transform is column-major. With an identity transform and m[12] = 10, the point (1, 2)
    // maps to (11, 2).
    double mappedX = m[0] * x + m[4] * y + m[12];
    double mappedY = m[1] * x + m[5] * y + m[13];
    if (!affine) {
      double w = m[3] * x + m[7] * y + m[15];
      mappedX /= w;
      mappedY /= w;
    }
    bounds[0] = Math.min(bounds[0], mappedX);
    bounds[1] = Math.max(bounds[1], mappedX);
    bounds[2] = Math.min(bounds[2], mappedY);
    bounds[3] = Math.max(bounds[3], mappedY);
  }
}
