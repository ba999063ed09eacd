/*
 * Binds VProgressTime's time text, three heart images and progress bar by id from a source view,
 * casting each into its field. reset sets them back to null.
 */
package english.study.ui.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import english.funny.game.listen.R;

public class VProgressTime$$ViewInjector {
  /**
   * Each lookup fails when its id is missing, so the inflated layout must hold all five ids.
   */
  public static void inject(ButterKnife.Finder finder, VProgressTime target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.imvHeart1, "field 'imvHeart1'");
    target.imvHeart1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.imvHeart2, "field 'imvHeart2'");
    target.imvHeart2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.imvHeart3, "field 'imvHeart3'");
    target.imvHeart3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = (ProgressBar) view;
  }

  public static void reset(VProgressTime target) {
    target.tvTime = null;
    target.imvHeart1 = null;
    target.imvHeart2 = null;
    target.imvHeart3 = null;
    target.progressBar = null;
  }
}
