package english.study.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The JSON keys are "voca" for word and "vocalSample" for samples. Gson leaves fields whose key is
 * absent null, so samples may be null.
 */
public class Vocabulary extends ListItem {
	@SerializedName("voca")
	public String word;
	
	/**
	 * Phiên âm
	 */
	@SerializedName("transcript")
	public String transcript;

	/**
	 * Trường dữ liệu chứa link file âm thanh của từ vựng
	 */
	@SerializedName("audio")
	public String audio;
	
	/**
	 * Loại từ	 
	 */
	@SerializedName("type")
	public String type;
	
	/**
	 * Nghĩa của từ
	 */
	@SerializedName("meaning")
	public String meaning;
	
	/**
	 * Mẫu câu
	 */	
	@SerializedName("vocalSample")
	public ArrayList<Phrase> samples;

	@Override
	public boolean isSelectable() {
		return false;
	}
	
	@Override
	public boolean isHeader() {
		return false;
	};
}
