/*
 * Binds the game-over screen's ad container and image to fields and connects its home, reload and
 * rank buttons to the matching activity methods. Every lookup is required, so a layout missing any
 * of these ids fails during injection.
 */
package english.study.ui.game;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import english.funny.game.listen.R;

public class ActivityGameOver$$ViewInjector {
  /**
   * Runs once the layout is set, when the activity calls ButterKnife.inject.
   */
  public static void inject(ButterKnife.Finder finder, final ActivityGameOver target, Object source) {
    target.adsLayout = (FrameLayout) finder.findRequiredView(source, R.id.adsLayout, "field 'adsLayout'");
    target.imvGameOver = (ImageView) finder.findRequiredView(source, R.id.imvGameOver, "field 'imvGameOver'");
    finder.<View>findRequiredView(source, R.id.btnHome, "method 'btnHomeClick'")
      .setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View clicked
          ) {
            target.btnHomeClick();
          }
        });
    finder.<View>findRequiredView(source, R.id.btnReload, "method 'btnReloadClick'")
      .setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View clicked
          ) {
            target.btnReloadClick();
          }
        });
    finder.<View>findRequiredView(source, R.id.btnRank, "method 'btnRankClick'")
      .setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View clicked
          ) {
            target.btnRankClick();
          }
        });
  }

  /**
   * Only the two stored fields are cleared; the three buttons were never kept in fields.
   */
  public static void reset(ActivityGameOver target) {
    target.adsLayout = null;
    target.imvGameOver = null;
  }
}
