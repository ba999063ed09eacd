package english.study.ui.learn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import english.study.model.BaiHocSumary;

import generalUtils.ui.containers.ActivityContainerBackActionbar;

public class VocaActivity extends ActivityContainerBackActionbar {

	public static void start(Activity activity, BaiHocSumary lesson, int requestCode) {
		Bundle data = new Bundle();
		data.putParcelable("BAI_HOC", lesson);
		Intent intent = new Intent(activity, VocaActivity.class);
		intent.putExtra("CLAZZ", FgVoca.class);
		intent.putExtra("TITLE", "Quiz " + lesson.id);
		intent.putExtra("DATA", data);
		activity.startActivityForResult(intent, requestCode);
	}
}
