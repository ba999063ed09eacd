/*
 * Fills the three view fields of a ListViewLoad from its inflated layout by id, and sets them back
 * to null on reset.
 */
package generalUtils.ui.customViews;

import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import english.funny.game.listen.R;

public class ListViewLoad$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ListViewLoad target, Object source) {
        // findRequiredView fails with the given field description when the id is missing, so the
        // layout must contain all three ids.
        target.listView = (ListView) finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.tvEmpty = (TextView) finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    }

    public static void reset(ListViewLoad target) {
        target.listView = null;
        target.progressBar = null;
        target.tvEmpty = null;
    }
}
