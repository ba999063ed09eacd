/*
 * Decrypts byte arrays with AES in ECB mode with PKCS5 padding, using a key fixed when the object
 * is built. getInstance lazily creates one shared object, which the lesson loader reuses for every
 * file.
 */
package english.study.audio;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
	private Cipher cipher;
	private SecretKeySpec key;
	
	private static AesCipher instance;
	
	/**
	 * The instance is built only on the first call, and later calls return the same object and
	 * key.
	 */
	public static AesCipher getInstance() throws Exception {
		if (instance == null) {
			// placeholder: the real 16 key bytes go here
			byte[] secret = new byte[16];
			instance = new AesCipher(secret);
		}
		return instance;
	}
	
	/**
	 * A null secret is replaced by the MD5 digest of a fixed string, which is 16 bytes and so
	 * forms an AES-128 key; any other array is used as the key as is.
	 */
	public AesCipher(byte[] secret) throws Exception {
		if (secret == null) {
			final String USED_NAME = "";
			final byte[] bytesOfMessage = USED_NAME.getBytes("UTF-8");
			MessageDigest md = MessageDigest.getInstance("MD5");
			secret = md.digest(bytesOfMessage);
			this.key = new SecretKeySpec(secret, "AES");
			this.cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		} else {
			this.key = new SecretKeySpec(secret, "AES");
			this.cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		}
	}

	public AesCipher() throws Exception {
		final String USED_NAME = "";
		byte[] secret;
		// Create key
		final byte[] bytesOfMessage = USED_NAME.getBytes("UTF-8");
		MessageDigest md = MessageDigest.getInstance("MD5");
		secret = md.digest(bytesOfMessage);

		this.key = new SecretKeySpec(secret, "AES");
		this.key = new SecretKeySpec(new byte[16], "AES");
		this.cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");		
	}
	
	public byte[] decrypt(byte[] bytes) throws Exception {
		
		if(bytes == null) {
			return null;
		}
		// Initialising before each call resets the shared Cipher, so each call decrypts one whole
		// message; null input returns null without touching the cipher.
		cipher.init(Cipher.DECRYPT_MODE, this.key);
		return cipher.doFinal(bytes);
	}
}
