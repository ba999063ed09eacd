/*
 * Callback with a required onSuccess and an optional onError that does nothing unless overridden.
 */
package generalUtils.util;

public abstract class ResultCallback<T> {
	public abstract void onSuccess(T result);
	public void onError(Object error) {};
}
