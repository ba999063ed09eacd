/*
 * Wires the two views of a RowCountry row into its ViewHolder: inject finds imvIcon and tvName by
 * id in source and casts them, and reset sets both fields back to null.
 */
package english.study.rows;

import android.view.View;

import butterknife.ButterKnife;

import english.funny.game.listen.R;

public class RowCountry$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final english.study.rows.RowCountry.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with the quoted field text when the view has no child with this id.
    view = finder.findRequiredView(source, R.id.imvIcon, "field 'imvIcon'");
    target.imvIcon = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (android.widget.TextView) view;
  }

  public static void reset(english.study.rows.RowCountry.ViewHolder target) {
    target.imvIcon = null;
    target.tvName = null;
  }
}
