/*
 * An empty class with no state or behaviour of its own.
 */
package l;

public class MenuModel {}
