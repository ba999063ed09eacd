/*
 * Plain holder for one country's name, iso and tel strings, each defaulting to empty.
 */
package english.study.ui.setting.language;

public class CountryInfo {
	public String countryName = "";
	public String iso = "";
	public String tel = "";
}
