/*
 * Loads a lesson from an encrypted asset under baihoc/, decrypting it with the shared AesCipher,
 * decoding UTF-8, normalising the text and parsing it with Gson. Any failure shows an "Error"
 * toast and returns null.
 */
package english.study.model;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import english.study.audio.AesCipher;

import generalUtils.util.FileUtils;
import generalUtils.util.TextUtils;

import java.util.ArrayList;

public class Lesson {
	
	/**
	 * The JSON key is spelled "vocabularys", and the annotation maps it to this field.
	 */
	@SerializedName("vocabularys")
	public ArrayList<Vocabulary> vocabularies;
	
	public static Lesson load(Context context, String fileName) {
		try {
			// read json from file
			String path = "baihoc/" + fileName;
			byte[] encryptedData = FileUtils.readAssetBytes(context, path);
			byte[] decryptData = AesCipher.getInstance().decrypt(encryptedData);
			
			String json = new String(decryptData, "UTF-8");
			json = TextUtils.normalize(json);

			// convert to model 
			return new Gson().fromJson(json,Lesson.class);

		}
		catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(context, "Error", Toast.LENGTH_LONG).show();
		}
		return null;
	}
}
