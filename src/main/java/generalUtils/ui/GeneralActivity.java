package generalUtils.ui;

import android.support.v4.app.FragmentActivity;

public class GeneralActivity extends FragmentActivity {
}
