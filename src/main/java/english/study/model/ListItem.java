/*
 * Base for rows in mixed lists; each subclass says whether it is a header and whether it is
 * selectable.
 */
package english.study.model;

public abstract class ListItem {
	public abstract boolean isSelectable();
	public abstract boolean isHeader();
}
