/*
 * Runs a TaskCallback's background work through the TaskMode lifecycle hooks, optionally showing a
 * non-cancelable progress dialog that shows percentage updates and is dismissed once the result
 * arrives. Exceptions in each hook are caught and printed, and a background callback that throws
 * is reported as an unsuccessful result.
 */
package generalUtils.task;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadTask extends TaskMode<Void, Integer, Boolean> {

	private ProgressDialog progressDialog;
	private boolean showDialog;
	private Context context;
	private TaskCallback callback;
	private String loadingMessage = "Please wait...";
	/**
	 * Prefix for progress text; with the defaults, a progress of 40 reads "Loading 40%".
	 */
	private String loadingPrefix = "Loading ";

	public LoadTask(Context context, TaskCallback callback, boolean showDialog) {
		try {
			this.context = context;
			this.callback = callback;
			this.showDialog = showDialog;
			if (showDialog) {
				progressDialog = new ProgressDialog(this.context);
				progressDialog.setCancelable(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onPreExecute() {
		try {
			if (showDialog) {
				progressDialog.setMessage(loadingMessage);
				progressDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		Boolean result;
		try {
			result = callback.runInBackground(LoadTask.this);
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	@Override
	protected void onProgressUpdate(Integer... params) {
		try {
			// Only the first progress value is used; the callback is notified before the dialog
			// text changes.
			callback.onProgress(params[0].intValue());
			if (progressDialog != null)
				progressDialog.setMessage(loadingPrefix + params[0] + "%");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onPostExecute(Boolean result) {
		try {
			// The callback runs before the dialog is dismissed; if it throws, the catch block
			// still dismisses the dialog.
			callback.onResult(result.booleanValue(), LoadTask.this);
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if (progressDialog != null && progressDialog.isShowing())
					progressDialog.dismiss();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}

	public void setMessage(String message) {
		try {
			loadingMessage = message;
			// After setMessage("Copying"), a progress of 40 shows as "Copying", eight spaces, then
			// "40%".
			loadingPrefix = message + "        ";
			if (progressDialog != null)
				progressDialog.setMessage(message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setMessage(int resId) {
		setMessage(context.getString(resId));
	}
}
