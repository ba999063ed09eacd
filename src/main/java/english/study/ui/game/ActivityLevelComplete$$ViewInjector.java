/*
 * Binds the level-complete screen's views and button clicks from a source object. inject looks up
 * each required id, casts the view into the matching field of the target activity, and wires the
 * home, go and rank buttons so each one calls the target's handler method. reset clears the six
 * view fields again.
 */
package english.study.ui.game;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import english.funny.game.listen.R;

public class ActivityLevelComplete$$ViewInjector {
  /**
   * findRequiredView fails when the id is absent, and the quoted text names the field or method in
   * that error. So the layout must contain every id listed here.
   */
  public static void inject(ButterKnife.Finder finder, final ActivityLevelComplete target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adsLayout, "field 'adsLayout'");
    target.adsLayout = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.imvGameOver, "field 'imvGameOver'");
    target.imvGameOver = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
    target.tvScore = (TextView) view;
    view = finder.findRequiredView(source, R.id.imvHeart1, "field 'imvHeart1'");
    target.imvHeart1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.imvHeart2, "field 'imvHeart2'");
    target.imvHeart2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.imvHeart3, "field 'imvHeart3'");
    target.imvHeart3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btnHome, "method 'btnHomeClick'");
    // The listener ignores the clicked view and just calls the handler. target is declared final
    // so the anonymous listeners can capture it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.btnHomeClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btnGo, "method 'btnGoClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.btnGoClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btnRank, "method 'btnRankClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.btnRankClick();
        }
      });
  }

  /**
   * Only the view fields are cleared; the click listeners already set on the three buttons stay
   * attached to them.
   */
  public static void reset(ActivityLevelComplete target) {
    target.adsLayout = null;
    target.imvGameOver = null;
    target.tvScore = null;
    target.imvHeart1 = null;
    target.imvHeart2 = null;
    target.imvHeart3 = null;
  }
}
