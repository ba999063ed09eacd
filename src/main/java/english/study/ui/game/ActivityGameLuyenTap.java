/*
 * Runs a listen-and-spell practice round for one lesson. It makes sure the lesson's audio is on
 * disk, loads the sentences in the background, drops any whose audio file is missing and shuffles
 * the rest. Each sentence is shown and played, and the player spells it on an on-screen letter
 * keyboard built once the content area has been measured, with a banner in any leftover height.
 * Typed letters collect in answerBuilder, while answer checking and the timer go to an
 * AnswerHandler. An overlay blocks touches until loading ends, and coming back from the vocabulary
 * screen reshuffles and restarts the round.
 */
package english.study.ui.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdSize;

import english.funny.game.listen.R;
import english.study.audio.LessonAudioDownloader;
import english.study.audio.LessonLoader;
import english.study.audio.SoundPlayer;
import english.study.model.BaiHocSumary;
import english.study.model.Sentence;
import english.study.ui.learn.VocaActivity;

import generalUtils.StorageUtils;
import generalUtils.ads.banner.AdBannerLoader;
import generalUtils.device.DeviceUtils;
import generalUtils.task.LoadTask;
import generalUtils.task.TaskCallback;
import generalUtils.task.TaskMode;
import generalUtils.ui.GeneralActivity;
import generalUtils.ui.dialogs.DialogHelper;
import generalUtils.util.AppUtils;
import generalUtils.util.FileUtils;
import generalUtils.util.NetworkUtils;
import generalUtils.util.PrefUtils;
import generalUtils.util.ResultCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The activity passes itself to ensureAudio as the cancel listener; see onCancel.
 */
public class ActivityGameLuyenTap extends GeneralActivity implements
		DialogInterface.OnCancelListener {

	@InjectView(R.id.layoutContent) FrameLayout layoutContent;  
	@InjectView(R.id.tvResult) TextView tvResult;  
	@InjectView(R.id.vCorrect) View vCorrect;  
	@InjectView(R.id.vProgressTime) VProgressTime vProgressTime;  
	@InjectView(R.id.tvSentence) TextView tvSentence;
	@InjectView(R.id.scrollViewContent) View scrollViewContent;
	@InjectView(R.id.layoutTouch) View layoutTouch;
	public BaiHocSumary lesson;
	ArrayList<Sentence> sentences;//list sentences
	//current sentence
	int currentIndex;
	/**
	 * Letters typed for the current sentence; showSentence replaces it with a new builder for each
	 * sentence.
	 */
	StringBuilder answerBuilder;
	private MediaPlayer sentencePlayer;
	/**
	 * Created during the background load, so it stays null until that load runs; onDestroy checks
	 * for this.
	 */
	private AnswerHandler gameHelper;
	/**
	 * Request code for the vocabulary screen; onActivityResult reads it through this because its
	 * parameter has the same name.
	 */
	private final int requestCode = 152;
	/**
	 * Set when the audio check reports false, which holds the game start back until onCancel runs.
	 */
	private boolean tutorialPending = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_luyen_tap);
		ButterKnife.inject(this);
		//get data
		lesson = getIntent().getParcelableExtra("BAI_HOC");
		answerBuilder = new StringBuilder();
		// The overlay consumes every touch until onResult hides it, so no key or button works
		// before sentences and gameHelper exist.
		layoutTouch.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		// Sizes are zero until the first layout pass, so the keyboard is built here from the
		// measured width and scroll view height. The listener removes itself first so the keyboard
		// is added only once, and the Jelly Bean check picks the removal method that each API
		// level provides.
		layoutContent.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@SuppressLint("NewApi")
					@Override
					public void onGlobalLayout() {
						if (DeviceUtils.isJellyBeanOrLater()) {
							layoutContent.getViewTreeObserver()
									.removeOnGlobalLayoutListener(this);
						} else {
							layoutContent.getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);
						}
						buildKeyboard(layoutContent.getWidth(), scrollViewContent.getHeight());
					}
				});

		// The tutorial appears only on first launch: the flag is saved as soon as the dialog is
		// shown, and the lesson loads only after the dialog is confirmed.
		if (!PrefUtils.getBoolean("IS_SHOWED_TUTO", false)) {
			DialogHelper.showMessageDialog(this,
					R.string.click_learn_tuto, false,new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							loadLesson();
						}
					});
			PrefUtils.putBoolean("IS_SHOWED_TUTO", true);
			 
		}else{
			loadLesson();
		}

	}
	/**
	 * Prefetches audio for the lesson with the next id; any failure is printed and ignored so it
	 * cannot disturb the current round.
	 */
	private void downloadNextLesson(){
		try {
			LessonAudioDownloader.getInstance().downloadLesson(""+(lesson.id+1));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void loadLesson(){
		final String lessonId = lesson.id + "";
		// With no local files and no network the lesson cannot be fetched, so only a notice is
		// shown and the game does not start.
		if (!canLoadLesson(lessonId)) {
			DialogHelper.showResourceOkDialog(this, R.string.app_name,
					R.string.need_internet, null);
		} else {
			LessonAudioDownloader.getInstance().ensureAudio(this, lessonId, this, new ResultCallback<Boolean>() {
				@Override
				public void onSuccess(final Boolean result) {
					new LoadTask(ActivityGameLuyenTap.this,new TaskCallback(){
						@Override
						public boolean runInBackground(LoadTask loader)
								throws Exception {
							sentences = LessonLoader.loadSentences(lessonId);
							//remove sentence không tồn tại
							ArrayList<Sentence> sRemove= new ArrayList<Sentence>();
							for (Sentence s : sentences) {
								if(!FileUtils.fileExists(StorageUtils.getDocDirPath()+lesson.id+"/"+s.audio)){
									sRemove.add(s);
								}
							}
							for (Sentence s : sRemove) {
								sentences.remove(s);
							}
							Collections.shuffle(sentences);
							gameHelper = new AnswerHandler(ActivityGameLuyenTap.this);
							return true;
						}

						@Override
						public void onResult(boolean success, TaskMode mode)
								throws Exception {
							layoutTouch.setVisibility(View.GONE);
							// result is the audio check's outcome, not this task's; when it is
							// false, the start waits for onCancel.
							if(result){
								startGame();
							}else{
								tutorialPending = true;
							}
							downloadNextLesson();
						}
					}, false).execute(TaskMode.DEFAULT, new Void[0]);
				}
			});

		}
	}
	private void startGame() {
		// With no playable sentences, for example when every audio file was missing, the screen
		// closes with an error toast.
		if (sentences == null || sentences.size() == 0){
			AppUtils.showToast(R.string.Error);
			this.finish();
			return;
		}

		currentIndex = 0;
		showSentence();
		gameHelper.startTimer();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (tutorialPending) {
			startGame();
			this.tutorialPending = false;
		} 
	}

	/**
	 * A lesson folder holding more than three files counts as already downloaded; otherwise a
	 * network connection is required. An absent folder with no network returns false.
	 */
	private boolean canLoadLesson(String lessonId) {
		String path = StorageUtils.getDocDirPath() + lessonId + "/";
		File f = new File(path);
		if (f.exists() && f.listFiles().length > 3)
			return true;
		if (NetworkUtils.isNetworkAvailable())
			return true;
		return false;
	}


	/**
	 * Xử lý button done
	 */
	@OnClick(R.id.btnDone)
	public void btnDoneClick(){
		//check answer
		gameHelper.checkAnswer();
	}
	/**
	 * button learn
	 */
	@OnClick(R.id.btnLearn)public void btnLearnClick(){
		// The timer is stopped before the vocabulary screen opens; onActivityResult restarts the
		// round when it returns.
		vProgressTime.stop();
		VocaActivity.start(this, lesson,requestCode);

	}
	/** xử lý button home */
	@OnClick(R.id.btnHome)public void btnHomeClick(){
		this.onBackPressed();
	}
	/**
	 * Xử lý khi play sentence
	 */
	@OnClick(R.id.tvSentence)public void tvSentenceClick(){
		// Any earlier player is released first so that two clips never overlap.
		releasePlayer();
		String url = StorageUtils.getDocDirPath() + lesson.id + "/"
				+ sentences.get(currentIndex).audio;

		try {
			sentencePlayer = new MediaPlayer();
			sentencePlayer.setDataSource(url);
			sentencePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					mp.start();
				}
			});
			// Preparation runs asynchronously and playback starts in onPrepared. An IOException
			// from setDataSource is only printed, leaving the sentence silent.
			sentencePlayer.prepareAsync();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Xử lý khi start new game
	 */
	void showSentence() {
		// The previous clip is stopped and the typed answer is cleared before the next sentence
		// appears; the sentence text is rendered as HTML.
		releasePlayer(); 
		answerBuilder = new StringBuilder();
		Sentence sentence = sentences.get(currentIndex);
		tvResult.setText(R.string.empty_result); // empty result
		tvSentence.setText(Html.fromHtml(sentence.sentence));
		//play sound 
		tvSentenceClick();

	}
	/**
	 * xử lý key backspace
	 */
	private void deleteLastChar() {
		// Backspace on an empty answer only refreshes the text.
		if (answerBuilder.length() > 0) {
			answerBuilder.deleteCharAt(answerBuilder.length() - 1);
		}
		tvResult.setText(answerBuilder);
	}
	/**
	 * Xử lý keyboard pressed
	 * @param letter
	 */
	private void onKeyPressed(String letter) {
		// letter arrives lowercased, so "a" plays the asset amthanh/a.mp3; only its first
		// character is appended.
		SoundPlayer.playAssetSound(getApplicationContext(), "amthanh/" +letter+".mp3");
		char c = letter.toCharArray()[0];
		answerBuilder.append(c);
		tvResult.setText(answerBuilder);
	}
	/**
	 * mở màn hình quay lại
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any return from the vocabulary screen, whatever its resultCode, reshuffles the sentences
		// and restarts from the first one.
		if (requestCode == this.requestCode) {
			Collections.shuffle(sentences);
			startGame();
		}
	}
	/**
	 * release sound stream
	 */
	private void releasePlayer() {
		try {
			if (sentencePlayer != null) {
				sentencePlayer.release();
				sentencePlayer = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Lays out 29 equal square keys (26 letters, apostrophe, period and a delete key tagged xx) in
	 * a frame inside the content area. A new row starts when the next key would pass the padded
	 * width minW; minH is the scroll view's height.
	 */
	@SuppressLint("DefaultLocale")
	private void buildKeyboard(final int contentWidth,final int minH) {
		final String[] letters = {"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z","'",".","xx"};
		final FrameLayout frm = new FrameLayout(this);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.TOP  | Gravity.LEFT ;
		//padding
		int pd = getResources().getDimensionPixelSize(R.dimen.spacing_normal);
		final int minW = contentWidth-pd*2;
		lp.leftMargin = lp.rightMargin = pd;
		layoutContent.addView(frm, lp);
		int space = AppUtils.dpToPx(4);
		int col = 0;
		boolean expandAds = false;
		// Small and normal screens use five columns if six rows fit the height and six columns
		// otherwise; larger screens take a fixed count from getColumnsForScreen and get different
		// banner sizes.
		if(DeviceUtils.getScreenClass(this)==Configuration.SCREENLAYOUT_SIZE_SMALL||DeviceUtils.getScreenClass(this)==Configuration.SCREENLAYOUT_SIZE_NORMAL){
			col = computeColumns(5,minW,minH,space);
			col = col>0?col:6;
		}else{
			expandAds = true;
			col = getColumnsForScreen();
		}
		// Key side is the width left after the gaps divided by the columns. For minW 500, space 8
		// and five columns: (500 - 32) / 5 = 93.
		final int size = (minW-space*(col-1))/col;
		int top = 0;
		int left = 0;

		View.OnClickListener listenerKeys = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if ("xx".equals(v.getTag())) {
					deleteLastChar();
				} else {
					// draw character
					String s = ((Button) v).getText().toString().trim().toLowerCase();
					onKeyPressed(s);
				}

			}
		};
		for(String s:letters){
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
			layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
			layoutParams.topMargin = top;
			layoutParams.leftMargin = left;
			View v = null;
			if(s.equals("xx")){
				v = new Button(this);
				v.setTag(s);
				v.setBackgroundResource(R.drawable.key);
				((Button)v).setText(R.string.delete);
				((Button)v).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.delete_ic, 0, 0);
				int padding = size/8;
				v.setPadding(padding, padding, padding, padding);
			}else{
				v = new Button(this);
				((Button)v).setText(s);
				v.setBackgroundResource(R.drawable.key);
			}
			frm.addView(v,layoutParams);
			left += size + space;
			// A row wraps when the next key would not fit. With size 93, space 8 and width 500,
			// left is 505 after the fifth key and 505 + 93 > 500, so each row holds five keys.
			int nextRight = left+size;
			if(nextRight>minW){
				left = 0;
				top += size + space;
			}
			// click listener
			v.setOnClickListener(listenerKeys);
		}
		// top is the last row's offset, so top + size is the keyboard height; the minimum heights
		// let the content area fill the scroll view.
		frm.setMinimumHeight(top+size);
		layoutContent.setMinimumHeight(minH);
		//ad threshold
		int ads = AppUtils.dpToPx(54);
		// dif is the height left below the keyboard. Above 54 dp a bottom-centred banner frame is
		// added. Above 105 dp, larger screens get a smart banner and small or normal ones a large
		// banner; below that, larger screens get a standard banner and small or normal ones a
		// smart banner.
		int dif = minH-(top+size);
		if(dif>ads){
			FrameLayout frameLayout = new FrameLayout(this);
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
			layoutContent.addView(frameLayout, layoutParams);
			if(dif> AppUtils.dpToPx(105)){
				if(expandAds){
					AdBannerLoader.getBanner(this, frameLayout, AdSize.SMART_BANNER, "ca-app-pub-0000000000000000/0000000000");
				}else{
					AdBannerLoader.getBanner(this, frameLayout, AdSize.LARGE_BANNER, "ca-app-pub-0000000000000000/0000000000");
				}
			}else{
				if(expandAds){
					AdBannerLoader.getBanner(this, frameLayout, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000000");
				}else{
					AdBannerLoader.getBanner(this, frameLayout, AdSize.SMART_BANNER, "ca-app-pub-0000000000000000/0000000000");
				}
			}
		}
	}

	/**
	 * Returns col if col columns of square keys fit contentHeight, otherwise -1. The row count
	 * depends on the column count: 5 columns take 6 rows, 6 or 7 take 5, and 8 take 4. For width
	 * 500, space 8 and col 5, size is 93 and the stacked height is 6·93 + 5·8 = 598, so a height
	 * of 600 returns 5.
	 */
	private int computeColumns(int col,int contentWidth,int contentHeight,int space){
		int numRows = 0;
		switch(col){
		case 7:
		case 6:
			numRows = 5;break;
		case 5:
			numRows = 6;break;
		case 8:
			numRows = 4;break;
		}
		int size = (contentWidth-space*(col-1))/col;
		return  ((size*numRows+space*(numRows-1))<contentHeight)?col:-1;
	}
	/**
	 * Large screens get eight columns, extra-large screens seven, all others six.
	 */
	private int getColumnsForScreen() {
		if (DeviceUtils.getScreenClass(this) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			return 8;
		} else if (DeviceUtils.getScreenClass(this) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			return 7;
		}
		return 6;
	}

	/**
	 * release 
	 */
	@Override
	protected void onDestroy() {
		releasePlayer();
		// gameHelper is still null if the screen closes before loading finished.
		if(gameHelper!=null)gameHelper.release();
		super.onDestroy();
	}
	/**
	 * The lesson is passed as a parcelable under BAI_HOC, the key onCreate reads.
	 */
	public static void launch(Activity activity,BaiHocSumary lesson){
		Intent intent = new Intent(activity,ActivityGameLuyenTap.class);
		intent.putExtra("BAI_HOC", lesson);
		activity.startActivity(intent);
	}
}
