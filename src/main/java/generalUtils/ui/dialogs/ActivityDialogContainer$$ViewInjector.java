/*
 * Binds the title and close-button text views of ActivityDialogContainer by id, failing if either
 * id is absent, and clears both fields on reset.
 */
package generalUtils.ui.dialogs;

import android.widget.TextView;

import butterknife.ButterKnife;

import english.funny.game.listen.R;

public class ActivityDialogContainer$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ActivityDialogContainer target, Object source) {
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.btnClose = (TextView) finder.findRequiredView(source, R.id.btnClose, "field 'btnClose'");
    }

    public static void reset(ActivityDialogContainer target) {
        target.tvTitle = null;
        target.btnClose = null;
    }
}
