/*
 * Renders Vocabulary entries as rows with the word, an optional meaning, its transcript and type,
 * and up to three sample phrases, and plays the word's audio on tap. The constructor fixes whether
 * meanings are shown from the COUNTRY_CODE preference; bind fills the row, bindClickEvents tags
 * tvVoca with event id 1, and onClickEvent answers that id by playing the audio file and marking
 * the tapped view selected until playback completes.
 */
package english.study.rows;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import english.funny.game.listen.R;
import english.study.audio.SoundPlayer;
import english.study.model.Phrase;
import english.study.model.Vocabulary;
import english.study.ui.learn.FgVoca;
import english.study.ui.learn.ViewVocaSample;

import generalUtils.StorageUtils;
import generalUtils.ui.tagging.ClickEventTagger;
import generalUtils.ui.adapter.BaseAdAdapter;
import generalUtils.util.PrefUtils;

import java.util.ArrayList;

public class RowVoca extends BaseAdAdapter<Vocabulary, RowVoca.ViewHolder> {

    /**
     * Passed to every sample's bind; it is public, so a change after construction affects rows
     * bound afterwards.
     */
    public boolean playable;
    /**
     * True only when the stored country code equals "vn" ignoring case; left false when the
     * preference is absent.
     */
    private boolean vietnamese;

    public RowVoca(Context context, int dataRowId, boolean playable) {
        super(context, dataRowId);
        this.playable = playable;

        String countryCode = PrefUtils.getString("COUNTRY_CODE");
        if (countryCode != null)
            vietnamese = countryCode.toLowerCase().equals("vn");
    }

    @Override
    protected View createView(LayoutInflater i, ViewGroup g) {
        return i.inflate(R.layout.item_voca, g, false);
    }

    @Override
    protected ViewHolder createViewHolder(View r) {
        return new ViewHolder(r);
    }

    @Override
    public void bind(Vocabulary item, ViewHolder holder, int position) {
        // The word is bold and followed by a colon; the meaning is appended only when vietnamese
        // is set, so otherwise the text is just "<b>apple</b>: " for the word apple.
        String text = "<b>" + item.word + "</b>: ";
        if(vietnamese) text += item.meaning;
        Spanned s = Html.fromHtml(text);
        holder.tvVoca.setText(s);
        holder.tvVoca.setTag(item);

        s = Html.fromHtml("<i>" + item.transcript + "</i>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp, (" + item.type + ")");
        holder.tvTranscript.setText(s);

        ArrayList<Phrase> samples = item.samples;
        // At most three samples are shown, and the last visible one gets true as its second
        // argument: two samples bind sample1 with false and sample2 with true and hide sample3; a
        // fourth or later sample is never shown, and an empty list hides all three.
        if (samples.size() == 1) {
            holder.vocaSample1.setVisibility(View.VISIBLE);
            holder.vocaSample1.bind(samples.get(0), true, playable, vietnamese);
            holder.vocaSample2.setVisibility(View.GONE);
            holder.vocaSample3.setVisibility(View.GONE);
        } else if (samples.size() == 2) {
            holder.vocaSample1.setVisibility(View.VISIBLE);
            holder.vocaSample1.bind(samples.get(0), false, playable, vietnamese);
            holder.vocaSample2.setVisibility(View.VISIBLE);
            holder.vocaSample2.bind(samples.get(1), true, playable, vietnamese);
            holder.vocaSample3.setVisibility(View.GONE);
        } else if (samples.size() >= 3) {
            holder.vocaSample1.setVisibility(View.VISIBLE);
            holder.vocaSample1.bind(samples.get(0), false, playable,vietnamese);
            holder.vocaSample2.setVisibility(View.VISIBLE);
            holder.vocaSample2.bind(samples.get(1), false, playable, vietnamese);
            holder.vocaSample3.setVisibility(View.VISIBLE);
            holder.vocaSample3.bind(samples.get(2), true, playable, vietnamese);
        } else {
            holder.vocaSample1.setVisibility(View.GONE);
            holder.vocaSample2.setVisibility(View.GONE);
            holder.vocaSample3.setVisibility(View.GONE);
        }

    }

    @Override
    public void bindClickEvents(ViewHolder vh, ClickEventTagger clickEventTagger) {
        // Event id 1 here must match the id checked in onClickEvent.
        clickEventTagger.bindClickEvent(vh.tvVoca, 1);
    }

    @Override
    public void onClickEvent(final View view, Vocabulary voca, int eventId) {
        if (eventId == 1) {
            // The file path is the documents directory plus FgVoca.audioFolder, a slash and the
            // word's audio name.
            SoundPlayer.playSound(StorageUtils.getDocDirPath() + FgVoca.audioFolder + "/" + voca.audio, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer m) {
                    view.setSelected(false);
                }
            });
            // The view stays selected while its audio plays; the completion listener clears the
            // flag when playback ends.
            view.setSelected(true);
        }
    }

    public static class ViewHolder {
        @InjectView(R.id.tv_voca)
        TextView tvVoca;
        @InjectView(R.id.tv_transcript)
        TextView tvTranscript;

        @InjectView(R.id.layout_voca)
        RelativeLayout layoutVoca;

        @InjectView(R.id.v_sample1)
        ViewVocaSample vocaSample1;
        @InjectView(R.id.v_sample2)
        ViewVocaSample vocaSample2;
        @InjectView(R.id.v_sample3)
        ViewVocaSample vocaSample3;

        @InjectView(R.id.layout_sample)
        LinearLayout layoutSample;

        ViewHolder(View v){
            ButterKnife.inject(this, v);
        }
    }
}
