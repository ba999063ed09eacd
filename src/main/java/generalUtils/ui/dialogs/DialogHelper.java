/*
 * Static helpers that build and show AlertDialogs from strings or string resources, plus a
 * rate-the-app prompt driven by a play counter and a voted flag kept in preferences.
 * showRateDialogIfNeeded checks the counter and may show a yes/later dialog through
 * showResourceDialog and showConfirmDialog. It then increments the counter on every call.
 */
package generalUtils.ui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Window;

import english.funny.game.listen.R;

import generalUtils.util.AppUtils;
import generalUtils.util.Logger;
import generalUtils.util.NetworkUtils;
import generalUtils.util.PrefUtils;

public class DialogHelper {
	private static boolean shouldShowRateDialog(Context context) {
        boolean hasVote = PrefUtils.getBoolean("HAS_VOTE_APP", false);
        long playCount = PrefUtils.getInt("PLAY_COUNT", 0);
		Logger.log("Dialog rate, number: " + playCount);
		// The count is read before this call's increment. With counts starting at 0, the prompt
		// appears on the 16th call (count 15) and then on calls 31, 61 and so on (counts 30, 60).
		// Count 0 is excluded by the > 0 test, and once HAS_VOTE_APP is true the prompt never
		// shows.
		boolean firstShow = playCount == 15;
        boolean periodicallyShow = playCount > 0 && playCount % 30 == 0;
        return !hasVote && (firstShow || periodicallyShow);
    }

    private static void incrementPlayCount(Context context) {
        PrefUtils.putInt("PLAY_COUNT", PrefUtils.getInt("PLAY_COUNT", 0) + 1);
    }

    public static void showRateDialogIfNeeded(final Activity activity) {
        if (shouldShowRateDialog(activity.getApplicationContext())) {
			Log.d("Dialog rate", "show dialog rate");
            showResourceDialog(activity, R.string.review_title, R.string.review_description, R.string.yes_sure, R.string.remind_me_late, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    AppUtils.openAppStore(activity, activity.getPackageName());
                    // The voted flag is set only when a network is reported available; otherwise
                    // the prompt can appear again at the next multiple of 30.
                    if (NetworkUtils.isNetworkAvailable()) {
                        PrefUtils.putBoolean("HAS_VOTE_APP", true);
                    }
                }
            }, null);
        }
        // Runs whether or not a dialog was shown, so each call moves the counter up by one.
        incrementPlayCount(activity.getApplicationContext());
    }

	public static void showResourceDialog(Context activity, int title, int message, int confirm, int cancel, DialogInterface.OnClickListener positiveAction, DialogInterface.OnClickListener negativeAction) {
        String yes = activity.getString(confirm);
		String no = activity.getString(cancel);
        // A title resource of 0 means no title, and showConfirmDialog then skips setTitle.
        String titleStr = title == 0 ? null : activity.getString(title);
        showConfirmDialog(activity, titleStr, activity.getString(message), yes, no, positiveAction, negativeAction);
    }
	
	public static void showMessageDialog(Context activity, int message, boolean cancelable, DialogInterface.OnClickListener ok) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The message gets a blank line above and below, and the title feature is removed before
        // the dialog is shown.
        builder.setMessage("\n" + activity.getString(message) + "\n");
        builder.setPositiveButton("OK", ok);
        AlertDialog alertDialog = builder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setCancelable(cancelable);
        alertDialog.show();
    }

	public static void showConfirmDialog(Context activity, String title, String message, String btnYes, String btnNo, DialogInterface.OnClickListener positiveAction, DialogInterface.OnClickListener negativeAction) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null) {
            builder.setTitle(title);
        }
		builder.setMessage(message);
		builder.setPositiveButton(btnYes, positiveAction);
		builder.setNegativeButton(btnNo, negativeAction);
		builder.setCancelable(true).show();
	}

    public static void showOkDialog(Context activity, String title, String message, DialogInterface.OnClickListener buttonAction) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton("OK", buttonAction);
        // The builder is cancelable, but the dialog is set non-cancelable after it is shown, so
        // the back key cannot close it and only OK does.
        builder.setCancelable(true).show().setCancelable(false);
    }

    public static void showResourceOkDialog(Context activity, int title, int message, DialogInterface.OnClickListener buttonAction) {
        // Unlike showResourceDialog, -1 rather than 0 marks "no title" here.
        String titleString = title == -1 ? null : activity.getString(title);
		showOkDialog(activity, titleString, activity.getString(message), buttonAction);
	}
}
