/*
 * Binds tvName of a RowMenuCategory row to its ViewHolder by id, failing with the field's name
 * when it is missing; reset clears it to null.
 */
package english.study.rows;

import android.view.View;

import butterknife.ButterKnife;

import english.funny.game.listen.R;

public class RowMenuCategory$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final english.study.rows.RowMenuCategory.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (android.widget.TextView) view;
  }

  public static void reset(english.study.rows.RowMenuCategory.ViewHolder target) {
    target.tvName = null;
  }
}
