package english.study.ui.learn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import english.funny.game.listen.R;
import english.study.audio.SoundPlayer;
import english.study.model.Phrase;

import generalUtils.StorageUtils;

/** A sample sentence of a word, with its translation, its audio and the divider under it. */
public class ViewVocaSample extends LinearLayout {
	private TextView tvSentence;
	private TextView tvTranslation;
	private View vDivider;

	public ViewVocaSample(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.v_voca_sample, this);
		tvSentence = (TextView) findViewById(R.id.tvSentence);
		tvTranslation = (TextView) findViewById(R.id.tvTranslation);
		vDivider = findViewById(R.id.vDivider);
	}

	public void bind(final Phrase phrase, boolean last, boolean playable, boolean vietnamese) {
		tvSentence.setText(phrase.sentence);
		tvTranslation.setText(phrase.translation);
		tvTranslation.setVisibility(vietnamese ? VISIBLE : GONE);
		vDivider.setVisibility(last ? GONE : VISIBLE);
		if (playable) {
			setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					SoundPlayer.playSound(StorageUtils.getDocDirPath() + FgVoca.audioFolder + "/" + phrase.audio, null);
				}
			});
		} else {
			setOnClickListener(null);
		}
	}
}
