/*
 * Contract for LoadTask work: runInBackground is required, while the progress and result hooks
 * default to doing nothing.
 */
package generalUtils.task;

public abstract class TaskCallback {

	public abstract boolean runInBackground(LoadTask loadTask)
			throws Exception;

	public void onProgress(int percentage) throws Exception {
	}

	public void onResult(boolean success, TaskMode task) throws Exception {
	}
}
