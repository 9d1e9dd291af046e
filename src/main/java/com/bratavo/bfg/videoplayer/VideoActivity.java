/*
 * Records a short video with a camera view, or takes one picked on another screen, then lets the
 * user play it back, discard it or return it to the caller. A single button drives a string state
 * (null, record, stop, play) through recordClick. A once-a-second Runnable on timeHandler updates
 * the time label, counting up while recording and down while playing. Recording completion reaches
 * the UI through handler, which switches to the playback layout only when success is set, and
 * onSaveInstanceState clears isFinish and success so a late message does nothing. submitAudio
 * returns the path, thumbnail path and length as extras.
 */
package com.bratavo.bfg.videoplayer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.R;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.PhotoUtil;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.view.AlertDialog;

public class VideoActivity extends BaseActivity {

	@BindView(R.id.iv_video_start) ImageView iv_video_start;
	@BindView(R.id.layout_video_cancel) View layout_video_cancel;
	@BindView(R.id.layout_video_ok) View layout_video_ok;
	@BindView(R.id.tv_video_time) TextView tv_video_time;
	@BindView(R.id.videoView) VideoView videoView;
	@BindView(R.id.movieRecorderView) VideoRecorderView videoRecorderView;

	/**
	 * Null means idle with the camera shown, and "stop" means a clip is ready but not playing;
	 * every string compare below depends on these exact values.
	 */
	String recordStatus = null; // record/stop/play
	/**
	 * Cleared in onSaveInstanceState and set again in onResume; finishActivity swaps to playback
	 * only while it is true.
	 */
	private boolean isFinish = true;
	private boolean success = false;// 是否待录制均已成功
	private String videoPath = null;
	private String imagePath = null;

	/**
	 * Tick interval of the time label, in milliseconds.
	 */
	private int timeInv = 1000;
	/**
	 * Seconds counted by the runnable while recording, also returned to the caller as
	 * mediaTimeLen.
	 */
	private int recordVideoTimeLen = 1; // 默认录制时间1秒
	private int tempVideoTimeLen = 1; // 默认播放时间1秒
	private static final int REQUEST_VIDEO = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video);
		ButterKnife.bind(this);
	}

	/**
	 * Each tap advances the state: idle starts recording, recording tries to stop, a ready clip
	 * plays, and a playing clip pauses.
	 */
	@OnClick(R.id.iv_video_start) public void recordClick() {
		if (recordStatus == null) {
			startRecord();
		} else {
			if (recordStatus.equals("record")) {
				stopRecord();
			} else if (recordStatus.equals("stop")) {
				playVideo();
			} else if (recordStatus.equals("play")) {
				stopVideo();
			}
		}
	}

	// 开始录像
	private void startRecord() {
		try {
			recordStatus = "record";
			recordVideoTimeLen = 1;
			iv_video_start.setImageResource(R.drawable.video_stop);
			// The timer is posted before the camera starts, so the catch below must remove it if
			// initCamera or record throws.
			timeHandler.postDelayed(runnable, timeInv);

			videoRecorderView.initCamera();
			// The finish listener does not switch views itself; it sets success and posts to
			// handler, which calls finishActivity.
			videoRecorderView.record(new VideoRecorderView.OnRecordFinishListener() {
				@Override public void onRecordFinish() {
					success = true;
					handler.sendEmptyMessage(1);
					Toast.makeText(VideoActivity.this, "已录制5分钟！", Toast.LENGTH_SHORT).show();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			recordStatus = null;
			iv_video_start.setImageResource(R.drawable.video_start);
			timeHandler.removeCallbacks(runnable);
			Toast.makeText(this, "无法开始录像", Toast.LENGTH_SHORT).show();
		}
	}

	// 结束录像
	private void stopRecord() {
		// Clips above three counts on the recorder are kept: success is set once and handler moves
		// to playback. Shorter ones are deleted, the recorder stopped and the state reset to idle.
		// The !success check stops a second message when the finish listener already fired.
		if (videoRecorderView.getTimeCount() > 3) {
			// 录制结束保存，但不立即播放
			if (!success) {
				success = true;
				handler.sendEmptyMessage(1);
			}
		} else {
			recordStatus = null;
			success = false;
			if (videoRecorderView.getmVecordFile() != null) {
				videoRecorderView.getmVecordFile().delete();// 删除视频
			}
			videoRecorderView.stop();
			iv_video_start.setImageResource(R.drawable.video_start);
			timeHandler.removeCallbacks(runnable);
			Toast.makeText(this, "视频录制时间太短", Toast.LENGTH_SHORT).show();
		}
	}

	// 开始播放
	private void playVideo() {
		try {
			recordStatus = "play";
			iv_video_start.setImageResource(R.drawable.video_stop);
			videoView.setBackgroundResource(0);

			videoView.setVideoPath(videoPath);
			videoView.requestFocus();
			videoView.start();
			videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					stopVideo();
				}
			});

			// The countdown starts two below the recorded length: for a 10-second clip it starts
			// at 8, and the first tick shows 00:07.
			tempVideoTimeLen = recordVideoTimeLen - 2;
			timeHandler.postDelayed(runnable, timeInv);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 停止播放
	private void stopVideo() {
		recordStatus = "stop";
		iv_video_start.setImageResource(R.drawable.video_play);
		videoView.pause();
		timeHandler.removeCallbacks(runnable);
	}

	@Override public void onResume() {
		super.onResume();
		// Deletes a leftover recorder file unless it is the clip now held in videoPath, so a
		// finished or picked clip is kept.
		isFinish = true;
		if (videoRecorderView.getmVecordFile() != null
				&& !videoRecorderView.getmVecordFile().toString().equals(videoPath)) videoRecorderView.getmVecordFile().delete();// 删除视频
	}

	@Override public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// With success false, any finish message still queued is ignored by handler.
		isFinish = false;
		success = false;
		videoRecorderView.stop();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	// 录像完成后 进入播放界面
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Messages carry no data; only the success flag decides.
			if (success) finishActivity();
		}
	};

	private void finishActivity() {
		if (isFinish) {
			videoRecorderView.stop();
			timeHandler.removeCallbacks(runnable);

			// videoPath is taken from the recorder's file here, and PhotoUtil builds the thumbnail
			// that changeToPlay draws as the video background.
			videoPath = videoRecorderView.getmVecordFile().toString();
			imagePath = PhotoUtil.getVideoPic(videoPath);
			changeToPlay();
		}
		// Reset on every path so a repeated message cannot swap views twice.
		success = false;
	}

	@OnClick(R.id.layout_video_cancel) void cancelAudio() {
		cancelAudio1(false);
	}

	@OnClick(R.id.layout_video_ok) void submitAudio() {
		Intent mIntent = new Intent();
		mIntent.putExtra("mediaPath", videoPath);
		mIntent.putExtra("mediaImagePath", imagePath);
		mIntent.putExtra("mediaTimeLen", recordVideoTimeLen);
		setResult(RESULT_OK, mIntent);
		finish();
	}

	/**
	 * isBack is true from the header back button, which also closes the screen; the cancel button
	 * only returns to recording. With no clip held there is nothing to confirm, and only the back
	 * path acts.
	 */
	private void cancelAudio1(final boolean isBack) {
		videoView.setBackgroundResource(0);

		if (videoPath != null) {
			new AlertDialog(this).builder()
					.setTitle("取消提醒")
					.setMsg("你确定要放弃本次视频？")
					.setPositiveButton("放弃", new View.OnClickListener() {
						@Override public void onClick(View v) {
							changeToStart();
							if (isBack) {
								timeHandler.removeCallbacks(runnable);
								finish();
							}
						}
					})
					.setNegativeButton("取消", new View.OnClickListener() {
						@Override public void onClick(View v) {
						}
					})
					.show();
		} else {
			if (isBack) {
				timeHandler.removeCallbacks(runnable);
				finish();
			}
		}
	}

	@OnClick(R.id.tv_head_select) void chooseFile() {
		if (recordStatus != null && recordStatus.equals("record")) {
			ToastHelper.showTextToast(this, "录像中不能进行该操作！");
		} else {
			chooseVideo();
		}
	}

	private void chooseVideo() {
		Intent intent = new Intent(this, VideoLocalActivity.class);
		startActivityForResult(intent, REQUEST_VIDEO);
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_VIDEO) {
				result1(data);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void result1(Intent data) {
		videoPath = data.getStringExtra("mediaPath");
		imagePath = data.getStringExtra("mediaImagePath");
		// Falls back to 1 second when the picker gives no length.
		recordVideoTimeLen = data.getIntExtra("mediaTimeLen", 1);

		changeToPlay();
	}

	private void changeToPlay() {
		recordStatus = "stop";
		iv_video_start.setImageResource(R.drawable.video_play);
		layout_video_cancel.setVisibility(View.VISIBLE);
		layout_video_ok.setVisibility(View.VISIBLE);

		// The recorder and the video view share one slot: the recorder's height moves to the video
		// view and the recorder collapses to 0. When the recorder is already 0 the swap was done
		// before and is skipped, so the video view keeps its height.
		ViewGroup.LayoutParams rParams = videoRecorderView.getLayoutParams();
		int height = rParams.height;
		if (height != 0) {
			rParams.height = 0;
			videoRecorderView.setVisibility(View.INVISIBLE);
			videoRecorderView.setLayoutParams(rParams);

			ViewGroup.LayoutParams pParams = videoView.getLayoutParams();
			pParams.height = height;
			videoView.setVisibility(View.VISIBLE);
			videoView.setLayoutParams(pParams);
		}

		Bitmap rawBitmap = BitmapFactory.decodeFile(imagePath, null);
		Drawable drawable = new BitmapDrawable(rawBitmap);
		videoView.setBackground(drawable);
	}

	private void changeToStart() {
		videoView.stopPlayback();
		timeHandler.removeCallbacks(runnable);
		videoPath = null;
		recordStatus = null;
		iv_video_start.setImageResource(R.drawable.video_start);
		layout_video_cancel.setVisibility(View.INVISIBLE);
		layout_video_ok.setVisibility(View.INVISIBLE);

		// Reverse of changeToPlay: the video view's height goes back to the recorder.
		ViewGroup.LayoutParams pParams = videoView.getLayoutParams();
		int height = pParams.height;
		pParams.height = 0;
		videoView.setVisibility(View.INVISIBLE);
		videoView.setLayoutParams(pParams);

		ViewGroup.LayoutParams rParams = videoRecorderView.getLayoutParams();
		rParams.height = height;
		videoRecorderView.setVisibility(View.VISIBLE);
		videoRecorderView.setLayoutParams(rParams);
	}

	Handler timeHandler = new Handler();
	Runnable runnable = new Runnable() {
		@Override public void run() {
			try {
				// Reposting first keeps the timer ticking even if the update below throws; only
				// removeCallbacks stops it.
				timeHandler.postDelayed(this, timeInv);

				int tempTimeLen;
				if (recordStatus != null && recordStatus.equals("record")) {
					recordVideoTimeLen++;
					tempTimeLen = recordVideoTimeLen;
				} else {
					tempVideoTimeLen--;
					// The playback countdown is clamped at 0 for display.
					tempTimeLen = tempVideoTimeLen < 0 ? 0 : tempVideoTimeLen;
				}

				// Formats as two-digit minutes and seconds: 75 gives 1 minute and 15 seconds,
				// shown as 01:15.
				int seconds = tempTimeLen % 60;
				int minutus = tempTimeLen / 60;
				tv_video_time.setText("" + minutus / 10 + minutus % 10 + ":" + seconds / 10 + seconds % 10);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();

		try {
			// Stops the camera and the timer so neither keeps running after the activity is gone.
			if (videoRecorderView != null) {
				videoRecorderView.stop();
			}
			if (timeHandler != null) {
				timeHandler.removeCallbacks(runnable);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@OnClick(R.id.layout_head_cancel) void back() {
		cancelAudio1(true);
	}

	/**
	 * Callback contract for reporting a shot's path and length, or a failure.
	 */
	public interface OnShootCompletionListener {
		public void OnShootSuccess(String path, int second);

		public void OnShootFailure();
	}
}
