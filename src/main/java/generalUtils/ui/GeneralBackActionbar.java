package generalUtils.ui;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.MenuItem;

public class GeneralBackActionbar extends GeneralActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionbar().setDisplayHomeAsUpEnabled(true);
	}

	public ActionBar getActionbar() {
		return getActionBar();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
