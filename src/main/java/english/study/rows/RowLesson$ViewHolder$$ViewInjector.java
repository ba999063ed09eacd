/*
 * Fills the eight view fields of RowLesson.ViewHolder from a row view and clears them again.
 * inject looks each one up by id with findRequiredView, which fails naming the field when an id is
 * absent, and casts it to the field's type; reset nulls every field.
 */
package english.study.rows;

import android.view.View;

import butterknife.ButterKnife;

import english.funny.game.listen.R;

public class RowLesson$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final english.study.rows.RowLesson.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvIcon, "field 'imvIcon'");
    target.imvIcon = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tvComplete, "field 'tvComplete'");
    target.tvComplete = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.imvHeart1, "field 'imvHeart1'");
    target.imvHeart1 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.imvHeart2, "field 'imvHeart2'");
    target.imvHeart2 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.imvHeart3, "field 'imvHeart3'");
    target.imvHeart3 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.layoutPass, "field 'layoutPass'");
    target.layoutPass = (android.widget.LinearLayout) view;
    // layoutRoot must be a FrameLayout in the layout or this cast throws ClassCastException;
    // RowLesson sizes the tile through this view's layout params.
    view = finder.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    target.layoutRoot = (android.widget.FrameLayout) view;
  }

  public static void reset(english.study.rows.RowLesson.ViewHolder target) {
    target.imvIcon = null;
    target.tvName = null;
    target.tvComplete = null;
    target.imvHeart1 = null;
    target.imvHeart2 = null;
    target.imvHeart3 = null;
    target.layoutPass = null;
    target.layoutRoot = null;
  }
}
