/*
 * Makes sure a lesson's audio folder exists on local storage, downloading a zip on a background
 * task and unpacking it into that folder while a dialog shows the percentage. ensureAudio either
 * reports at once or stores the callback, opens the dialog and calls downloadLesson. The task's
 * onPostExecute then clears lessonId, closes or completes the dialog and reports to the stored
 * callback. lessonId, callback and progressDialog are shared by the calls and the task.
 */
package english.study.audio;

import android.content.DialogInterface.OnCancelListener;
import android.support.v4.app.FragmentActivity;

import english.funny.game.listen.R;

import generalUtils.StorageUtils;
import generalUtils.task.TaskMode;
import generalUtils.ui.ConfigStore;
import generalUtils.ui.dialogs.DialogHelper;
import generalUtils.ui.dialogs.DialogLoading;
import generalUtils.util.FileUtils;
import generalUtils.util.Logger;
import generalUtils.util.PrefUtils;
import generalUtils.util.ResultCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class LessonAudioDownloader {

	/**
	 * Id of the lesson currently downloading, or null when idle, so a repeated request for the
	 * same lesson is ignored.
	 */
	public String lessonId;

	private ResultCallback<Boolean> callback;

	private DialogLoading progressDialog;

	/**
	 * Shows the download progress dialog.
	 */
	private void showProgressDialog(FragmentActivity activity, OnCancelListener cancelListener) {
		progressDialog = new DialogLoading();
		progressDialog.setCancelListener(cancelListener);
        progressDialog.setMessage("Downloading sounds: 0%");
        progressDialog.setCancelable(false);
        progressDialog.show(activity.getSupportFragmentManager(),"DialogLoading");
	}

	/**
	 * Makes sure the audio of a lesson is available, downloading it if needed.
	 * 
	 * @param lessonId : id of the lesson folder
	 * @param cancelListener : Callback for 'cancel' button in the Loading dialog
	 * @param callback : Receives true if the audio is already present, false once a started download has finished.
	 */
	public void ensureAudio(FragmentActivity activity, String lessonId, OnCancelListener cancelListener, ResultCallback<Boolean> callback) {
		String folder = StorageUtils.getDocDirPath() + lessonId + "/";
		File flFolder = new File(folder);
		// A folder with more than three entries counts as downloaded; the callback then gets true
		// at once and no dialog opens.
		if (flFolder.exists() && flFolder.listFiles().length > 3) {
			callback.onSuccess(true);
		} else {
			this.callback = callback;
			if (progressDialog == null) {
				showProgressDialog(activity, cancelListener);
			}
			downloadLesson(lessonId);
		}
	}

	public void downloadLesson(String lessonId) {
		// this lesson is already being downloaded
		if (this.lessonId != null && lessonId.equals(this.lessonId)) {
			return;
		}

		String docDir = StorageUtils.getDocDirPath();
		final String folder = docDir + lessonId + "/";

		File flFolder = new File(folder);
		if (flFolder.exists() && (flFolder.listFiles().length > 3)) {
			return;
		}

		this.lessonId = lessonId;

		// The server base comes from the SERVER_URL preference, with a built-in default, and the
		// zip path is built from the lesson id.
		final String url = PrefUtils.getStringWithDefault("SERVER_URL", "http://203.0.113.10") + "/6000tuvungtienganh/data/" + lessonId + "/audio.zip";

		new TaskMode<String, Integer, Void>()
		{
			@Override
			protected Void doInBackground(String... urls) {

				FileUtils.ensureDirExists(folder);

				String url = urls[0];
				InputStream input = null;
				OutputStream output = null;

				try {
					URL u1 = new URL(url);
					Logger.log("Download: " + url);

					URLConnection connection = u1.openConnection();
					connection.setConnectTimeout(8000);
					connection.setReadTimeout(20000);
					connection.connect();
					int fileLength = connection.getContentLength();

					input = new BufferedInputStream(connection.getInputStream());
					// copy downloaded file to our own app directory.
					output = new FileOutputStream(new File(folder + "audio.zip"));

					byte data[] = new byte[1024];
					long total = 0;
					int count;
					while ((count = input.read(data)) != -1) {
						total += count;
						// writing data to file
						output.write(data, 0, count);
						// getContentLength returns -1 when the length is unknown, so progress is
						// published only for a positive length; 512000 of 1024000 bytes gives 50.
						if (fileLength > 0) {
							publishProgress((int) (total * 100 / fileLength));
						}
					}

					// closing output
					output.close();


					FileUtils.unzip(folder, "audio.zip", true);
				}
				catch (Exception e) {
					e.printStackTrace();
					// On any failure the partial zip and the lesson folder are deleted, and
					// onPostExecute reads the missing folder as a failed download.
					FileUtils.deleteFile(folder + "audio.zip");
					FileUtils.deleteFile(folder);
				}
				finally {
					try {
						if (output != null) output.close();
						if (input != null) input.close();
					}
					catch (Exception e) {
						e.printStackTrace();
					}
				}

				return null;
			}

			@Override
			protected void onProgressUpdate(Integer ... progress) {
				super.onProgressUpdate(progress);
				int p = progress[0];
				if (progressDialog != null) {
					progressDialog.setMessage("Downloading sounds: " + p + " %");
				}
			}
			@Override
			protected void onPostExecute(Void result) {
				// Clearing lessonId on the UI thread lets the same lesson be requested again once
				// this task ends.
				LessonAudioDownloader.this.lessonId = null;

				try {
					// A missing folder shows the connection message and drops both the dialog and
					// the callback without calling it.
					if (!FileUtils.fileExists(folder)) {
						if (progressDialog != null) {
							DialogHelper.showResourceOkDialog(progressDialog.getActivity(), R.string.notify, R.string.connection, null);
						}

						if (progressDialog != null && progressDialog.isVisible()) {
							progressDialog.dismiss();
						}
						progressDialog = null;
						callback = null;

						return;
					}
					else {
						Logger.log("Download Complete");
					}

					if (progressDialog != null && progressDialog.isVisible()) {
						progressDialog.showComplete();
						progressDialog.setCancelable(true);
					}
					progressDialog = null;
				}
				catch (Exception e) {
					e.printStackTrace();
				}
				progressDialog = null;

				// After a finished download the stored callback receives false and is then
				// cleared, so it fires once.
				if (callback != null) {
					callback.onSuccess(false);
				}

				callback = null;
			}

		}.execute(url);
	}

	/**
	 * Returns the instance held by ConfigStore, so all callers share its download state.
	 */
	public static LessonAudioDownloader getInstance() {
		return ConfigStore.getInstance().audioDownloader;
	}

}
