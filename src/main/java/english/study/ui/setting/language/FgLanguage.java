package english.study.ui.setting.language;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import english.study.rows.RowCountry;

import generalUtils.util.PrefUtils;

public class FgLanguage extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView listView = new ListView(getActivity());
		RowCountry row = new RowCountry(getActivity(), 0);
		row.setItems(CountryLoader.getInstance(getActivity().getApplicationContext()).getCountries());
		listView.setAdapter(row);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				CountryInfo country = (CountryInfo) parent.getItemAtPosition(position);
				PrefUtils.putString("COUNTRY_CODE", country.iso);
				getActivity().finish();
			}
		});
		return listView;
	}
}
