/*
 * A compound view that runs a lesson's countdown and lives display. start resets three lives and
 * sets the progress bar maximum to the question count. It then runs a CountDownTimer ticking every
 * 200 ms that updates the time text, saves the remaining time for getTimeRemain and starts a tick
 * sound once under 6 s remain. setAnswer advances progress or removes a life. The listener's
 * onTimeUp fires both when lives reach zero and when the timer ends, and stop or detaching cancels
 * the timer and frees the sound.
 */
package english.study.ui.game;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import english.funny.game.listen.R;

import generalUtils.ui.MyApplication;
import generalUtils.util.TimeFormatter;

public class VProgressTime extends LinearLayout {
    /**
     * Public so AnswerHandler can copy the remaining lives into the lesson.
     */
    public int lives;
    @InjectView(R.id.tvTime)
    TextView tvTime;
    @InjectView(R.id.imvHeart1)
    ImageView imvHeart1;
    @InjectView(R.id.imvHeart2)
    ImageView imvHeart2;
    @InjectView(R.id.imvHeart3)
    ImageView imvHeart3;
    @InjectView(R.id.progressBar)
    ProgressBar progressBar;
    private TimeUpListener listener;
    private int totalCount;
    private int correctCount;
    private CountDownTimer countDownTimer;
    private MediaPlayer tickPlayer;
    private boolean tickStarted;
    /**
     * Stays 0 until the first tick, then holds the milliseconds reported by the timer.
     */
    private long timeRemain = 0;

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates into this view itself, and injection must follow so the ids can be found.
        inflater.inflate(R.layout.v_progress_time, this);
        ButterKnife.inject(this);
    }

    public VProgressTime(Context context) {
        super(context);
        init(context, null);
    }

    public VProgressTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public long getTimeRemain() {
        return timeRemain;
    }

    public void setAnswer(boolean answer) {
        if (answer) {
            correctCount++;
            progressBar.setProgress(correctCount);
        } else {
            lives--;
            updateHearts();
            // A third wrong answer takes lives from 1 to 0 and ends the game through the same
            // callback used for time running out.
            if (lives <= 0 && listener != null) {
                listener.onTimeUp();
            }
        }
    }

    private void updateHearts() {
        // Uses the same mapping as the result screen: 3 lights all hearts, 2 lights two, 1 lights
        // one and 0 lights none.
        if (lives == 3) {
            imvHeart3.setImageResource(R.drawable.heart_active);
        } else {
            imvHeart3.setImageResource(R.drawable.heart_normal);
        }
        if (lives >= 2) {
            imvHeart2.setImageResource(R.drawable.heart_active);
        } else {
            imvHeart2.setImageResource(R.drawable.heart_normal);
        }
        if (lives >= 1) {
            imvHeart1.setImageResource(R.drawable.heart_active);
        } else {
            imvHeart1.setImageResource(R.drawable.heart_normal);
        }
    }

    public void start(TimeUpListener listener, int duration, int totalCount) {
        this.listener = listener;
        this.totalCount = totalCount;
        correctCount = 0;
        tickStarted = false;
        lives = 3;
        updateHearts();
        progressBar.setMax(totalCount);
        progressBar.setProgress(correctCount);
        // Shows the full duration at once, before the first tick arrives.
        tvTime.setText(TimeFormatter.formatDuration(duration));
        countDownTimer = new CountDownTimer(duration, 200) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeRemain = millisUntilFinished;
                tvTime.setText(TimeFormatter.formatDuration(millisUntilFinished));
                // tickStarted ensures the tick sound is created only once per start, when under
                // 6000 ms remain.
                if (millisUntilFinished < 6000 && !tickStarted) {
                    tickStarted = true;
                    tickPlayer = MediaPlayer.create(MyApplication.getAppContext(), R.raw.timecount);
                    tickPlayer.start();
                }
            }

            @Override
            public void onFinish() {
                // The listener here is always the one given to start, which sets it before the
                // timer is created.
                VProgressTime.this.listener.onTimeUp();
            }
        }.start();
    }

    public void stop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (tickPlayer != null) {
            tickPlayer.release();
            // Nulling the player stops a later stop or detach from releasing it a second time.
            tickPlayer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (tickPlayer != null) {
            tickPlayer.release();
        }
        super.onDetachedFromWindow();
    }

    public interface TimeUpListener {
        void onTimeUp();
    }
}
