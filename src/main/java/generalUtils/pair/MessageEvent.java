/*
 * Pairs an integer code with an arbitrary payload; both fields are public and mutable.
 */
package generalUtils.pair;

public class MessageEvent {

	public int code;
	public Object payload;

	public MessageEvent(int code, Object payload) {
		this.code = code;
		this.payload = payload;
	}
}
