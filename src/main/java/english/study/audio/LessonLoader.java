/*
 * Builds fill-in-the-blank sentences from a lesson: each vocabulary sample with both text and
 * audio goes through Sentence.highlight, and samples where the word is not found are skipped.
 * Returns null when the lesson or its vocabulary list is missing, but an empty list when nothing
 * matches.
 */
package english.study.audio;

import english.study.model.Lesson;
import english.study.model.Phrase;
import english.study.model.Sentence;
import english.study.model.Vocabulary;

import generalUtils.ui.MyApplication;

import java.util.ArrayList;

public class LessonLoader {

	public static  ArrayList<Sentence> loadSentences(String lessonId) {
		Lesson l = Lesson.load(MyApplication.getAppContext(), lessonId);
		if (l != null && l.vocabularies != null) {
			ArrayList<Sentence> sentences = new ArrayList<Sentence>();
			for (Vocabulary vocabulary : l.vocabularies) {
				ArrayList<Phrase> samplePhrases = vocabulary.samples;
				if (samplePhrases != null) {
					for (Phrase phrase : samplePhrases) {
						if (phrase.sentence != null && phrase.audio != null) {
							Sentence s = Sentence.highlight(phrase.sentence, vocabulary.word, phrase.audio);
							if (s != null) {
								sentences.add(s);
							}
						}
					}
				}
			}
			return sentences;
		}
		return null;
	}
}
