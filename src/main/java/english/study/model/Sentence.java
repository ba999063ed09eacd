package english.study.model;

public class Sentence {
	public String sentence;
	public String translation;
	public String word;

	public Sentence(String sentence, String word, String translation) {
		this.sentence = sentence;
		this.word = word.toLowerCase();
		this.translation = translation;
	}

	public static Sentence highlight(String sentence, String keyword, String translation) {

		String pre = " " + keyword + " ";
		String post = " ... ";
		if (sentence.indexOf(pre) != -1) {
			return new Sentence(sentence.replaceFirst(pre, post), keyword, translation);
		}

		pre = " " + keyword;
		post = " ...";
		if (sentence.endsWith(pre)) {
			return new Sentence((sentence + " ").replaceFirst(pre + " ", post), keyword, translation);
		}

		pre = keyword + " ";
		post = "... ";
		if (sentence.startsWith(pre)) {
			return new Sentence(sentence.replaceFirst(pre, post), keyword, translation);
		}

		String lowerKeyword = keyword.toLowerCase();
		pre = " " + lowerKeyword + " ";
		post = " ... ";
		if (sentence.indexOf(pre) != -1) {
			return new Sentence(sentence.replaceFirst(pre, post), keyword, translation);
		}

		pre = " " + lowerKeyword;
		post = " ...";
		if (sentence.endsWith(pre)) {
			return new Sentence((sentence + " ").replaceFirst(pre + " ", post), keyword, translation);
		}

		pre = lowerKeyword + " ";
		post = "... ";
		if (sentence.startsWith(pre)) {
			return new Sentence(sentence.replaceFirst(pre, post), keyword, translation);
		}

		String capitalizedKeyword = keyword.substring(0, 1).toUpperCase() + keyword.substring(1, keyword.length());
		pre = " " + capitalizedKeyword + " ";
		post = " ... ";
		if (sentence.indexOf(pre) != -1) {
			return new Sentence(sentence.replaceFirst(pre, post), keyword, translation);
		}

		pre = " " + capitalizedKeyword;
		post = " ...";
		if (sentence.endsWith(pre)) {
			return new Sentence((sentence + " ").replaceFirst(pre + " ", post), keyword, translation);
		}

		pre = capitalizedKeyword + " ";
		post = "... ";
		if (sentence.startsWith(pre)) {
			return new Sentence(sentence.replaceFirst(pre, post), keyword, translation);
		}

		//could not find keyword
		return null;

	}

}
