/*
 * Pairs a j_2 value with an int id, both fixed at construction.
 */
package target;

/** Which client text input goes to: its kind and id. */
public final class EditTarget {
  public final io.flutter.plugin.editing.j_2 type;
  public final int id;

  public EditTarget(io.flutter.plugin.editing.j_2 type, int id) {
    this.type = type;
    this.id = id;
  }
}
