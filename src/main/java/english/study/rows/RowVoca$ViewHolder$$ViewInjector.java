package english.study.rows;

import android.view.View;

import butterknife.ButterKnife;

import english.funny.game.listen.R;

/**
 * Fills the seven view fields of RowVoca.ViewHolder from a row view and clears them in reset.
 * inject maps each snake_case id such as tv_voca to its camelCase field, with findRequiredView
 * failing and naming the field when the id is absent; the three v_sample views are cast to
 * ViewVocaSample, so the layout must use that view type for them or the cast throws.
 */
public class RowVoca$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final english.study.rows.RowVoca.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_voca, "field 'tvVoca'");
    target.tvVoca = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_transcript, "field 'tvTranscript'");
    target.tvTranscript = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.layout_voca, "field 'layoutVoca'");
    target.layoutVoca = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.v_sample1, "field 'vocaSample1'");
    target.vocaSample1 = (english.study.ui.learn.ViewVocaSample) view;
    view = finder.findRequiredView(source, R.id.v_sample2, "field 'vocaSample2'");
    target.vocaSample2 = (english.study.ui.learn.ViewVocaSample) view;
    view = finder.findRequiredView(source, R.id.v_sample3, "field 'vocaSample3'");
    target.vocaSample3 = (english.study.ui.learn.ViewVocaSample) view;
    view = finder.findRequiredView(source, R.id.layout_sample, "field 'layoutSample'");
    target.layoutSample = (android.widget.LinearLayout) view;
  }

  public static void reset(english.study.rows.RowVoca.ViewHolder target) {
    target.tvVoca = null;
    target.tvTranscript = null;
    target.layoutVoca = null;
    target.vocaSample1 = null;
    target.vocaSample2 = null;
    target.vocaSample3 = null;
    target.layoutSample = null;
  }
}
