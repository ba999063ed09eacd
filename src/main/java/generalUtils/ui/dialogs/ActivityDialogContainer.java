/*
 * An activity shown as a dialog that hosts a fragment chosen by the caller. The static starters
 * pack the fragment class, a title and optional arguments into the intent. onCreate reads them
 * back, shows the title, creates the fragment in the content layout and wires a close button that
 * acts like the back key.
 */
package generalUtils.ui.dialogs;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import english.funny.game.listen.R;

import generalUtils.device.DeviceUtils;
import generalUtils.ui.GeneralActivity;

public class ActivityDialogContainer extends GeneralActivity {
    /**
     * Starts with request code 0, so a result reaches the caller's onActivityResult with that
     * code.
     */
    public static void start(Activity activity, String title, Bundle data, Class<?> cls) {
        startForResult(activity, title, data, cls, 0);
    }

    public static void startForResult(Activity activity, String title, Bundle data, Class<?> cls, int requestCode) {
        Intent intent = new Intent(activity, ActivityDialogContainer.class);
        // The Class is stored as a Serializable extra under "CLAZZ"; newInstance in onCreate needs
        // a public no-argument constructor on that class.
        intent.putExtra("CLAZZ", cls);
        intent.putExtra("TITLE", title);
        // Without data there is no "DATA" extra, and the fragment gets no arguments.
        if (data != null) {
            intent.putExtra("DATA", data);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @InjectView(R.id.tvTitle)
    TextView tvTitle;

    @InjectView(R.id.btnClose)
    TextView btnClose;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_container);
        ButterKnife.inject(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        String title = getIntent().getStringExtra("TITLE");
        tvTitle.setText(title);
        Class<?> clazz = (Class<?>) getIntent().getExtras().get("CLAZZ");
        try {
            Fragment fragment = (Fragment) clazz.newInstance();
            Bundle args = getIntent().getBundleExtra("DATA");
            if (args != null) fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.layoutContent, fragment).commit();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        setupCloseButton();
        // On Honeycomb and higher, a touch outside the dialog window no longer finishes the
        // activity; only the close button or the back key closes it.
        if (DeviceUtils.isHoneycombOrHigher()) {
            setFinishOnTouchOutside(false);
        }
    }

    private void setupCloseButton() {
        findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
