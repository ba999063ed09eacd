package english.study.model;

import com.google.gson.annotations.SerializedName;

/**
 * The SerializedName keys must match the lesson JSON. Several differ from the field names, such as
 * "phrases" for phrase.
 */
public class Phrase {
	/**
	 * Từ vựng chứ kí hiệu của từ trong câu
	 */
	@SerializedName("phrases")
	public String phrase;
	
	/**
	 * Ví dụ vocalSample
	 */
	@SerializedName("sentence")
	public String sentence;
	
	/**
	 * Link to audio file
	 */
	@SerializedName("audio")
	public String audio;

	/**
	 * Nghĩa của câu
	 */
	@SerializedName("translate")
	public String translation;
	
	/**
	 * Hình ảnh minh họa câu vocalSample
	 */
	@SerializedName("img")
	public String image;
	
	/**
	 * Parsed from the "ph_audio" key.
	 */
	@SerializedName("ph_audio")
	public String phraseAudio;
}
