/*
 * A list header row with a title and a checked flag; it is never selectable.
 */
package english.study.model;

public class HeaderItem extends ListItem {
	public String title;
	public boolean checked = false;
	
	public HeaderItem(String title) {
		this.title = title;
	}
	@Override
	public boolean isSelectable() {
		return false;
	}
	@Override
	public boolean isHeader() {
		return true;
	}
}
