package english.study.rows;

import android.view.View;

import butterknife.ButterKnife;

import english.funny.game.listen.R;

/**
 * Fills imvIcon, tvName and vSeparate of RowMenuItem.ViewHolder from a row view by id, and reset
 * nulls them; each lookup fails naming the field when its id is absent.
 */
public class RowMenuItem$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final english.study.rows.RowMenuItem.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvIcon, "field 'imvIcon'");
    target.imvIcon = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.vSeparate, "field 'vSeparate'");
    // vSeparate is kept as a plain View, so any view type works for that id.
    target.vSeparate = view;
  }

  public static void reset(english.study.rows.RowMenuItem.ViewHolder target) {
    target.imvIcon = null;
    target.tvName = null;
    target.vSeparate = null;
  }
}
