package english.study.ui.learn;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import english.study.model.BaiHocSumary;
import english.study.model.Lesson;
import english.study.rows.RowVoca;

import generalUtils.ui.customViews.ListViewLoad;

public class FgVoca extends Fragment {
	/** The lesson's audio folder, under StorageUtils.getDocDirPath(). */
	public static String audioFolder;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		BaiHocSumary lesson = getArguments().getParcelable("BAI_HOC");
		audioFolder = "" + lesson.id;
		ListViewLoad listViewLoad = new ListViewLoad(getActivity());
		Lesson content = Lesson.load(getActivity(), audioFolder);
		if (content == null || content.vocabularies == null) {
			listViewLoad.setVisibleError();
		} else {
			RowVoca row = new RowVoca(getActivity(), 0, true);
			row.setItems(content.vocabularies);
			listViewLoad.setAdapter(row);
		}
		return listViewLoad;
	}
}
