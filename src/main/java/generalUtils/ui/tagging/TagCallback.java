/*
 * A callback interface with one method, onTagged, taking nothing and returning nothing.
 */
package generalUtils.ui.tagging;

public interface TagCallback {
    void onTagged();
}
