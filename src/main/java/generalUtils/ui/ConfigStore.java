package generalUtils.ui;

import english.study.audio.LessonAudioDownloader;

public class ConfigStore {
	private static ConfigStore instance;

	public LessonAudioDownloader audioDownloader = new LessonAudioDownloader();

	public static ConfigStore getInstance() {
		if (instance == null) {
			instance = new ConfigStore();
		}
		return instance;
	}
}
