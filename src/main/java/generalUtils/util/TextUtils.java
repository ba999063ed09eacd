package generalUtils.util;

import java.text.Normalizer;

public class TextUtils {
	public static String normalize(String text) {
		return Normalizer.normalize(text, Normalizer.Form.NFC);
	}
}
