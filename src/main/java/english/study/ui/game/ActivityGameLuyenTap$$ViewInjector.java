/*
 * Binds the practice screen's views to the activity's fields and connects its click handlers, so
 * the activity never looks views up itself. inject runs once the layout is set and fills every
 * field; reset clears the same fields afterwards.
 */
package english.study.ui.game;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import english.funny.game.listen.R;

public class ActivityGameLuyenTap$$ViewInjector {
  /**
   * Each lookup is required: the finder fails with the quoted description if the id is absent from
   * the layout, so a layout edit that drops one of these ids breaks here at injection rather than
   * later as a null field.
   */
  public static void inject(ButterKnife.Finder finder, final ActivityGameLuyenTap target, Object source) {
    target.layoutContent = (FrameLayout) finder.findRequiredView(source, R.id.layoutContent, "field 'layoutContent'");
    target.tvResult = (TextView) finder.findRequiredView(source, R.id.tvResult, "field 'tvResult'");
    target.vCorrect = finder.findRequiredView(source, R.id.vCorrect, "field 'vCorrect'");
    target.vProgressTime = (VProgressTime) finder.findRequiredView(source, R.id.vProgressTime, "field 'vProgressTime'");
    View view;
    // The sentence text is both stored and clickable; tapping it calls tvSentenceClick, which
    // plays the current sentence's audio again.
    view = finder.findRequiredView(source, R.id.tvSentence, "field 'tvSentence' and method 'tvSentenceClick'");
    target.tvSentence = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.tvSentenceClick();
        }
      });
    target.scrollViewContent = finder.findRequiredView(source, R.id.scrollViewContent, "field 'scrollViewContent'");
    target.layoutTouch = finder.findRequiredView(source, R.id.layoutTouch, "field 'layoutTouch'");
    // The done, learn and home buttons only get listeners and are not stored, so the activity
    // keeps no reference to them.
    finder.<View>findRequiredView(source, R.id.btnDone, "method 'btnDoneClick'")
      .setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View clicked
          ) {
            target.btnDoneClick();
          }
        });
    finder.<View>findRequiredView(source, R.id.btnLearn, "method 'btnLearnClick'")
      .setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View clicked
          ) {
            target.btnLearnClick();
          }
        });
    finder.<View>findRequiredView(source, R.id.btnHome, "method 'btnHomeClick'")
      .setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View clicked
          ) {
            target.btnHomeClick();
          }
        });
  }

  /**
   * Clears the seven stored view fields; the click listeners set by inject stay on the views.
   */
  public static void reset(ActivityGameLuyenTap target) {
    target.layoutContent = null;
    target.tvResult = null;
    target.vCorrect = null;
    target.vProgressTime = null;
    target.tvSentence = null;
    target.scrollViewContent = null;
    target.layoutTouch = null;
  }
}
