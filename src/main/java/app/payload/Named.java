/*
 * An Element that also exposes a name string.
 */
package app.payload;

public interface Named extends Element {
    String getName();
}
