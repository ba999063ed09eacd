/*
 * Checks the typed answers for the practice game and drives its flow, reading and writing the
 * activity's sentences, currentIndex, answerBuilder, tvResult and lesson directly. A correct
 * answer moves to the next sentence after half a second. A wrong one clears the input and costs a
 * life in VProgressTime. After the last sentence it stores hearts and points on the lesson, opens
 * ActivityLevelComplete and posts an event. Running out of lives or time opens ActivityGameOver
 * instead. startTimer begins the countdown, and release frees both sounds.
 */
package english.study.ui.game;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import com.nineoldandroids.view.ViewPropertyAnimator;

import de.greenrobot.event.EventBus;

import english.funny.game.listen.R;

import generalUtils.device.DeviceUtils;
import generalUtils.pair.MessageEvent;
import generalUtils.ui.MyApplication;
import generalUtils.util.AppUtils;

public class AnswerHandler implements VProgressTime.TimeUpListener {
    VProgressTime progressTime;
    View feedbackView;
    ActivityGameLuyenTap activity;
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private final int timePerQuestion = 12000;
    private int totalTime;

    public AnswerHandler(ActivityGameLuyenTap activity) {
        this.activity = activity;
        feedbackView = activity.vCorrect;
        progressTime = activity.vProgressTime;
        correctSound = MediaPlayer.create(activity, R.raw.click_correct);
        wrongSound = MediaPlayer.create(activity, R.raw.clickfail);
        // Allows 12 s per sentence, computed once here, so the sentences must already be loaded.
        // For example, 10 sentences give 120000 ms.
        totalTime = activity.sentences.size() * timePerQuestion;
    }

    public void startTimer() {
        progressTime.start(this, totalTime, activity.sentences.size());
    }

    public void checkAnswer() {
        if (TextUtils.isEmpty(activity.answerBuilder)) {
            AppUtils.showToast(R.string.result_not_empty);
        } else {
            // Only the typed answer is lowercased; the stored word is compared as-is.
            boolean result = activity.answerBuilder.toString().toLowerCase()
                    .equals(activity.sentences.get(activity.currentIndex).word);
            showResult(result);
        }
    }

    private void showResult(final boolean result) {
        feedbackView.setVisibility(View.VISIBLE);
        if (result) {
            feedbackView.setBackgroundResource(R.drawable.corect);
            correctSound.start();
            progressTime.setAnswer(true);
            // The 500 ms delay keeps the correct feedback visible before the next sentence is
            // shown.
            MyApplication.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    advance();
                }
            }, 500);
        } else {
            feedbackView.setBackgroundResource(R.drawable.incorect);
            wrongSound.start();
            activity.answerBuilder = new StringBuilder();
            activity.tvResult.setText(R.string.empty_result);
            progressTime.setAnswer(false);
        }
        // With animation on, the feedback fades out over 500 ms after a 1 s delay and stays
        // VISIBLE at alpha 0. Otherwise it is set to GONE after 1 s.
        if (DeviceUtils.isAnimationEnabled()) {
            feedbackView.setAlpha(1);
            ViewPropertyAnimator.animate(feedbackView).alpha(0).setDuration(500).setStartDelay(1000);
        } else {
            MyApplication.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    feedbackView.setVisibility(View.GONE);
                }
            }, 1000);
        }
    }

    private void advance() {
        // The last index means every sentence has been answered correctly.
        if (activity.currentIndex == activity.sentences.size() - 1) {
            // all done
            activity.lesson.hearts = progressTime.lives;
            // Uses the same rule as the result screen. For example, 47000 ms left gives 47 / 5 = 9
            // points.
            activity.lesson.points = (int) (progressTime.getTimeRemain() / 1000 / 5);
            ActivityLevelComplete.launch(activity, activity.lesson, progressTime.getTimeRemain());
            // Event code 1 carries the finished lesson to EventBus subscribers.
            EventBus.getDefault().post(new MessageEvent(1, activity.lesson));
            activity.finish();
        } else {
            activity.currentIndex++;
            activity.showSentence();
        }
    }

    @Override
    public void onTimeUp() {
        // Hearts set to -1 mark the lesson as failed, with no points.
        activity.lesson.hearts = -1;
        activity.lesson.points = 0;
        ActivityGameOver.launch(activity, activity.lesson);
        activity.finish();
    }

    public void release() {
        // Both players are released together, and any exception is only printed.
        try {
            wrongSound.release();
            correctSound.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
