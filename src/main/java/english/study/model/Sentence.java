/*
 * A sentence with its keyword blanked out, the lowercased keyword and the path of its audio.
 */
package english.study.model;

public class Sentence {
	public String sentence;
	public String audio;
	public String word;

	public Sentence(String sentence, String word, String audio) {
		this.sentence = sentence;
		this.word = word.toLowerCase();
		this.audio = audio;
	}

	/**
	 * Tries nine patterns in order: the keyword as given, then lowercased, then with its first
	 * letter uppercased, each first as a whole word inside the sentence, then at the end, then at
	 * the start. The first match is replaced with "...", and null is returned when none match.
	 * replaceFirst reads the pattern as a regular expression, so characters such as '.' in a
	 * keyword follow regex rules.
	 */
	public static Sentence highlight(String sentence, String keyword, String audio) {

		String pre = " " + keyword + " ";
		String post = " ... ";
		if (sentence.indexOf(pre) != -1) {
			return new Sentence(sentence.replaceFirst(pre, post), keyword, audio);
		}

		pre = " " + keyword;
		post = " ...";
		if (sentence.endsWith(pre)) {
			return new Sentence((sentence + " ").replaceFirst(pre + " ", post), keyword, audio);
		}

		pre = keyword + " ";
		post = "... ";
		if (sentence.startsWith(pre)) {
			return new Sentence(sentence.replaceFirst(pre, post), keyword, audio);
		}

		String lowerKeyword = keyword.toLowerCase();
		pre = " " + lowerKeyword + " ";
		post = " ... ";
		if (sentence.indexOf(pre) != -1) {
			return new Sentence(sentence.replaceFirst(pre, post), keyword, audio);
		}

		pre = " " + lowerKeyword;
		post = " ...";
		if (sentence.endsWith(pre)) {
			return new Sentence((sentence + " ").replaceFirst(pre + " ", post), keyword, audio);
		}

		pre = lowerKeyword + " ";
		post = "... ";
		if (sentence.startsWith(pre)) {
			return new Sentence(sentence.replaceFirst(pre, post), keyword, audio);
		}

		String capitalizedKeyword = keyword.substring(0, 1).toUpperCase() + keyword.substring(1, keyword.length());
		pre = " " + capitalizedKeyword + " ";
		post = " ... ";
		if (sentence.indexOf(pre) != -1) {
			return new Sentence(sentence.replaceFirst(pre, post), keyword, audio);
		}

		pre = " " + capitalizedKeyword;
		post = " ...";
		if (sentence.endsWith(pre)) {
			return new Sentence((sentence + " ").replaceFirst(pre + " ", post), keyword, audio);
		}

		pre = capitalizedKeyword + " ";
		post = "... ";
		if (sentence.startsWith(pre)) {
			return new Sentence(sentence.replaceFirst(pre, post), keyword, audio);
		}

		//could not find keyword
		return null;

	}

}
