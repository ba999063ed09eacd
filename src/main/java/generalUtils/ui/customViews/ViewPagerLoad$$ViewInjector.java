/*
 * Binds the pager, progress bar and empty text of a ViewPagerLoad from its layout by id, and sets
 * them to null on reset.
 */
package generalUtils.ui.customViews;

import android.support.v4.view.ViewPager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import english.funny.game.listen.R;

public class ViewPagerLoad$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ViewPagerLoad target, Object source) {
        target.pager = (ViewPager) finder.findRequiredView(source, R.id.pager, "field 'pager'");
        target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        // Each id must exist in the inflated layout; a missing one makes the required lookup fail
        // and name the field.
        target.tvEmpty = (TextView) finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    }

    public static void reset(ViewPagerLoad target) {
        target.pager = null;
        target.progressBar = null;
        target.tvEmpty = null;
    }
}
