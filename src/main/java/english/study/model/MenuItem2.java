/*
 * A menu row that carries a label with either an icon and an app action or, through the two-string
 * constructor, a link. It is never selectable and never a header.
 */
package english.study.model;

public class MenuItem2 extends ListItem {
	
	public enum MenuAction {
		FACE,
		RATE, 
		TRUYEN_CUOI, 
		TRUYEN_NGAN, 
		OTHER_APP, 
		SETTING,LANGUGE,TOP, FAVORITE_APP;
	}
	public String label;
	public int iconRes;
	public MenuAction action;
	
	public boolean visible = false;
	public String link;
	

	public MenuItem2(String label, int iconRes, MenuAction action) {
		this.label = label;
		this.iconRes = iconRes;
		this.action = action;
		this.link = null;
	}

	public MenuItem2(String link, String name) {
		this.link = link;
		this.label = name;
	}

	@Override
	public boolean isSelectable() {
		return false;
	}
	
	@Override
	public boolean isHeader() {
		return false;
	}

}
