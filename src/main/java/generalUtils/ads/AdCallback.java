package generalUtils.ads;

public abstract class AdCallback {
	public abstract void onFailed();

	public void onLoaded() {
	}
}
