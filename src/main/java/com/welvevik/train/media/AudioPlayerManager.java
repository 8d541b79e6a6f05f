/*
 * Plays one audio track at a time through a single shared MediaPlayer, fetching the file into a
 * local cache first when no cached path is known yet. downloadAndPlay either plays the cached file
 * through playInternal or asks AudioCacheManager for it and continues in onGetCachedFile. The
 * player callbacks and the public controls update a per-path AudioInfo (playing flag, saved
 * position) and queue AudioPlayerInfo events on a main-looper Handler. The Handler delivers each
 * event to the one listener registered for that event's path, so listeners are always called on
 * the main thread.
 */
package com.welvevik.train.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;

import com.welvevik.services.ApplicationProvider;
import com.welvevik.train.media.elk.AudioPlayerElkUtilKt;
import com.welvevik.train.media.model.AudioInfo;
import com.welvevik.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AudioPlayerManager implements AudioCacheManager.GetAudioFileListener {
	private static final String TAG = "AudioPlayer";

	/**
	 * Message codes for the main-thread Handler: a repeating progress tick, and delivery of one
	 * queued AudioPlayerInfo event.
	 */
	private static final int WHAT_PROGRESS = 100;
	private static final int WHAT_UPDATE_PLAYER_INFO = WHAT_PROGRESS + 1;

	/**
	 * Playback state kept per audio path; an entry is needed before updateAudioInfo or
	 * onGetCachedFile will act on that path.
	 */
	private Map<String, AudioInfo> mAudioInfoMap;
	private Map<String, AudioPlayerListener> mOnPlayerInfoListenerMap;

	private static AudioPlayerManager sInstance;

	private MediaPlayer mMediaPlayer;
	private Context mContext;
	/**
	 * True until onPrepared fires; false keeps the progress tick rescheduling itself, and pause
	 * does not set it back.
	 */
	private boolean mIsPlayerStopped = true;

	private AudioInfo mCurrentAudioInfo = new AudioInfo("");

	private AudioPlayerManager() {
		mContext = ApplicationProvider.provide();
		mAudioInfoMap = new HashMap<String, AudioInfo>();
		mOnPlayerInfoListenerMap = new HashMap<String, AudioPlayerListener>();
	}

	/**
	 * Lazily creates the single instance; synchronized so two first callers on different threads
	 * cannot each build one.
	 */
	public static synchronized AudioPlayerManager getInstance() {
		if (sInstance == null) {
			sInstance = new AudioPlayerManager();
		}
		return sInstance;
	}

	private Handler mHandler = new Handler(Looper.getMainLooper()) {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int what = msg.what;
			if (what == WHAT_PROGRESS) {
				int currentPosition = (int) getPlayerCurrentPosition();
				// play type 5: progress update
				callPlayInfo(5L, currentPosition);
				if (!mIsPlayerStopped) {
					// The delay lines ticks up with whole seconds of playback, e.g. position 2300
					// ms gives a 700 ms delay, so the next report lands near 3000 ms.
					sendEmptyMessageDelayed(WHAT_PROGRESS, 1000 - (currentPosition % 1000));
				}
			} else if (what == WHAT_UPDATE_PLAYER_INFO) {
				Object obj = msg.obj;
				if (obj instanceof AudioPlayerInfo) {
					AudioPlayerInfo playerInfo = (AudioPlayerInfo) obj;
					// Events for a path with no registered listener are dropped.
					if (mOnPlayerInfoListenerMap != null && mOnPlayerInfoListenerMap.containsKey(playerInfo.getAudioPath())) {
						AudioPlayerListener playerInfoListener = mOnPlayerInfoListenerMap.get(playerInfo.getAudioPath());
						playerInfoListener.onPlayInfo(playerInfo);
					}
				}
			}
		}
	};

	/**
	 * Needs a non-empty cached path; a null or uncached AudioInfo returns without touching the
	 * player.
	 */
	private void playInternal(AudioInfo audioInfo) {
		if (audioInfo == null || TextUtils.isEmpty(audioInfo.getCachedPath())) {
			return;
		}
		requestAudioFocus();

		if (mMediaPlayer == null) {
			mMediaPlayer = createPlayer();
		}

		try {
			String cachedPath = audioInfo.getCachedPath();
			// Resetting first lets the same player be reused after stop or a previous track; start
			// happens later in onPrepared, once async preparation ends.
			mMediaPlayer.reset();
			mMediaPlayer.setDataSource(cachedPath);
			mMediaPlayer.prepareAsync();
			updateAudioInfo(true);
		} catch (IllegalArgumentException | IllegalStateException | IOException e) {
			AudioPlayerElkUtilKt.sendAudioPlayerElkLog("error_source", null, e.toString());
			e.printStackTrace();
		}
	}

	private MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
		@Override
		public void onPrepared(MediaPlayer mp) {
			Log.i(TAG, "On Prepared !");
			mIsPlayerStopped = false;
			// play type 0: started
			callPlayInfo(0L, 0L);
			mHandler.sendEmptyMessage(WHAT_PROGRESS);
			// Restores a position saved by pause or an earlier session of the same path before
			// starting.
			AudioInfo audioInfo = getAudioInfo(getCurrentAudioPath());
			if (audioInfo != null && audioInfo.getCurrentPosition() > 0) {
				seekTo(audioInfo.getCurrentPosition());
			}
			mMediaPlayer.start();
		}

	};

	private MediaPlayer.OnCompletionListener mOnCompletionListener = mp -> {
		Log.d(TAG, "Play Completed !");
		mIsPlayerStopped = true;
		// Stores position 0 so a replay of this path starts from the beginning.
		updateAudioInfo(false, 0);
		mHandler.removeMessages(WHAT_PROGRESS);
		// One last progress report after the loop is cancelled; since the stopped flag is set, it
		// does not reschedule.
		mHandler.sendEmptyMessage(WHAT_PROGRESS);
		// The 200 ms delay makes the completed event arrive after that final progress report.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// play type 4: completed
				callPlayInfo(4L, 0);
			}
		}, 200);

	};

	private MediaPlayer.OnErrorListener mOnErrorListener = (mp, what, extra) -> {
		Log.e(TAG, "Error happened, what = " + what + ", extra = " + extra);
		AudioPlayerElkUtilKt.sendAudioPlayerElkLog("error_state", String.valueOf(what), String.valueOf(extra));
		// Tears the player down fully; returning true marks the error as handled, so MediaPlayer
		// does not also call the completion listener.
		release();
		return true;
	};

	private MediaPlayer.OnInfoListener mOnInfoListener = (mp, what, extra) -> {
		if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
			Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
		}
		return true;
	};

	private MediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = (mp, percent) -> Log.d(TAG, "onBufferingUpdate: " + percent + "%");

	private MediaPlayer createPlayer() {
		MediaPlayer mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnPreparedListener(onPreparedListener);
		mediaPlayer.setOnCompletionListener(mOnCompletionListener);
		mediaPlayer.setOnErrorListener(mOnErrorListener);
		mediaPlayer.setOnInfoListener(mOnInfoListener);
		mediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
		// The partial wake lock keeps the CPU awake during playback with the screen off.
		mediaPlayer.setWakeMode(mContext, PowerManager.PARTIAL_WAKE_LOCK);
		return mediaPlayer;
	}

	private void callPlayInfo(long playType, long currentPosition) {
		callPlayInfo(playType, currentPosition, "");
	}

	private void callPlayInfo(long playType, long currentPosition, String errMsg) {
		// The path is captured when the event is built, so a later track change does not redirect
		// an already queued event.
		AudioPlayerInfo playerInfo = new AudioPlayerInfo(getCurrentAudioPath(), playType, currentPosition, errMsg);
		Message msg = Message.obtain();
		msg.what = WHAT_UPDATE_PLAYER_INFO;
		msg.obj = playerInfo;
		mHandler.sendMessage(msg);
	}

	/**
	 * Hours are dropped from the result, e.g. 3725000 ms becomes 3725 s, minute 125 / 60 = 2,
	 * second 5, giving "02:05".
	 */
	public static String formatAudioTime(long time) {
		time /= 1000;
		long minute = time % 3600 / 60;
		long second = time % 60;
		return String.format("%02d:%02d", minute, second);
	}

	public void downloadAndPlay(String audioPath, boolean canceled) {
		if (mHandler != null) {
			mHandler.removeMessages(WHAT_PROGRESS);
		}
		// Only interrupts a different track that is still running; asking again for the current
		// path keeps its state and replays it from its cached file.
		if (!mIsPlayerStopped && !TextUtils.equals(audioPath, getCurrentAudioPath())) {
			if (canceled) {
				pause();
			} else {
				stop();
			}
		}

		Log.i(TAG, "downloadAndPlay audioPath = " + audioPath);
		mCurrentAudioInfo = getOrCreateAudioInfo(audioPath);
		String cachedPath = mCurrentAudioInfo.getCachedPath();
		if (TextUtils.isEmpty(cachedPath)) {
			// Playback then continues asynchronously in onGetCachedFile or ends in
			// onGetCachedFailed.
			AudioCacheManager.getInstance().getAudioPathFormCacheOrRemote(audioPath, this);
		} else {
			playInternal(mCurrentAudioInfo);
		}
	}

	/**
	 * Replaces any existing entry for the path with a fresh AudioInfo, which loses its cached path
	 * and saved position.
	 */
	public AudioInfo putAudioInfo(String audioPath) {
		AudioInfo audioInfo = new AudioInfo(audioPath);
		if (mAudioInfoMap != null) {
			mAudioInfoMap.put(audioPath, audioInfo);
		}
		return audioInfo;
	}

	public void pause() {
		Log.i(TAG, "pause() audioPath = " + getCurrentAudioPath());

		if (mMediaPlayer != null) {
			mMediaPlayer.pause();
			// Saves the real position first; the following call passes -1 so that saved value is
			// kept.
			updateAudioInfo(false, mMediaPlayer.getCurrentPosition());
		}

		updateAudioInfo(false);
		// play type 1: paused
		callPlayInfo(1L, 0L);
	}

	public void resume() {
		Log.i(TAG, "resume() audioPath = " + getCurrentAudioPath());

		if (mCurrentAudioInfo == null) {
			return;
		}

		long currentPosition = mCurrentAudioInfo.getCurrentPosition();

		if (mMediaPlayer != null) {
			// Seeking to the saved position covers a pause of this path and one saved earlier.
			seekTo(currentPosition);
			mMediaPlayer.start();
		}

		updateAudioInfo(true);
		// play type 2: resumed
		callPlayInfo(2L, 0L);
	}

	public void release() {
		Log.i(TAG, "release()");

		releaseNoEvent();
		releaseAudioFocus();
		mIsPlayerStopped = true;
		mHandler.removeMessages(WHAT_PROGRESS);
		// play type 3: stopped
		// The listener is looked up now, because the listener map is cleared below.
		AudioPlayerListener stoppedListener = mOnPlayerInfoListenerMap.get(getCurrentAudioPath());
		AudioPlayerInfo stoppedInfo = new AudioPlayerInfo(getCurrentAudioPath(), 3L, 0L, "");
		mHandler.post(() -> {
			if (stoppedListener != null) {
				stoppedListener.onPlayInfo(stoppedInfo);
			}
		});

		if (mAudioInfoMap != null) {
			mAudioInfoMap.clear();
		}

		if (mOnPlayerInfoListenerMap != null) {
			mOnPlayerInfoListenerMap.clear();
		}

		updateAudioInfo(false, 0);
	}

	/**
	 * Frees the player without queuing any event; the player is set to null so the next
	 * playInternal builds a new one.
	 */
	private void releaseNoEvent() {
		if (mMediaPlayer != null) {
			try {
				// stop throws IllegalStateException in states such as idle or error; catching it
				// keeps release from being skipped.
				mMediaPlayer.stop();
			} catch (IllegalStateException e) {
				Log.e(TAG, "stop() not allowed in current state: " + e);
			}
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		mIsPlayerStopped = true;
		updateAudioInfo(false, 0);
	}

	public void stop() {
		Log.i(TAG, "stop() audioPath = " + getCurrentAudioPath());

		if (mMediaPlayer != null) {
			mMediaPlayer.stop();
			// Unlike releaseNoEvent, the player is kept and reset for reuse by the next
			// playInternal.
			mMediaPlayer.reset();
		}
		mIsPlayerStopped = true;
		updateAudioInfo(false, 0);
		mHandler.removeMessages(WHAT_PROGRESS);
		// play type 3: stopped
		callPlayInfo(3L, 0L);
	}

	private void requestAudioFocus() {
		AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

		// With a null listener the app gets no callback when another app takes focus away.
		audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
	}

	private void releaseAudioFocus() {
		AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

		audioManager.abandonAudioFocus(null);
	}

	public AudioInfo getOrCreateAudioInfo(String audioPath) {
		if (mAudioInfoMap != null && mAudioInfoMap.containsKey(audioPath)) {
			return mAudioInfoMap.get(audioPath);
		} else {
			return putAudioInfo(audioPath);
		}
	}

	public AudioInfo getAudioInfo(String audioPath) {
		if (mAudioInfoMap != null && mAudioInfoMap.containsKey(audioPath)) {
			return mAudioInfoMap.get(audioPath);
		} else {
			return null;
		}
	}

	public String getCurrentAudioPath() {
		if (mCurrentAudioInfo == null) {
			return "";
		}
		return mCurrentAudioInfo.getUrl();
	}

	/**
	 * One listener per path; registering again for the same path replaces the earlier one.
	 */
	public void addOnPlayerInfoListener(String audioPath, AudioPlayerListener listener) {
		if (mOnPlayerInfoListenerMap.containsKey(audioPath)) {
			mOnPlayerInfoListenerMap.remove(audioPath);
		}
		mOnPlayerInfoListenerMap.put(audioPath, listener);
	}

	public boolean isPlaying() {
		if (mMediaPlayer != null) {
			return mMediaPlayer.isPlaying();
		}
		return false;
	}

	public long getDuration() {
		if (mMediaPlayer != null) {
			return mMediaPlayer.getDuration();
		}
		return 0;
	}

	/**
	 * Returns 0 when no player exists, so the progress tick reports 0 after release.
	 */
	public long getPlayerCurrentPosition() {
		if (mMediaPlayer != null) {
			return mMediaPlayer.getCurrentPosition();
		}
		return 0;
	}

	public void seekTo(long currentPosition) {
		if (mMediaPlayer != null) {
			Log.i(TAG, "seekTo(): " + currentPosition);
			// Positions above Integer.MAX_VALUE milliseconds do not fit the int that MediaPlayer
			// takes.
			mMediaPlayer.seekTo((int) currentPosition);
		}
	}

	public void updateAudioInfo(boolean isPlaying) {
		updateAudioInfo(getCurrentAudioPath(), isPlaying, -1L);
	}

	public void updateAudioInfo(boolean isPlaying, long currentPosition) {
		updateAudioInfo(getCurrentAudioPath(), isPlaying, currentPosition);
	}

	/**
	 * Paths without an AudioInfo entry are ignored.
	 */
	public void updateAudioInfo(String audioPath, boolean isPlaying, long currentPosition) {
		AudioInfo audioInfo = getAudioInfo(audioPath);
		if (audioInfo != null) {
			audioInfo.setPlay(isPlaying);
			// -1 keeps the stored position unchanged
			if (currentPosition != -1L) {
				audioInfo.setCurrentPosition(currentPosition);
			}
		}
	}

	@Override
	public void onGetCachedFile(String audioPath, String cachedPath) {
		if (TextUtils.isEmpty(audioPath) || TextUtils.isEmpty(cachedPath)) {
			return;
		}

		AudioInfo audioInfo = getAudioInfo(audioPath);
		if (audioInfo != null) {
			// The cached path is stored even when the user has moved on, so a later
			// downloadAndPlay of this path plays at once without refetching.
			audioInfo.setCachedPath(cachedPath);
			// A fetch that finishes after the current track changed only caches; it does not take
			// over playback.
			if (TextUtils.equals(audioPath, getCurrentAudioPath())) {
				playInternal(audioInfo);
			}
		}

		Log.i(TAG, "onGetCachedFile url = " + audioPath + ", localPath = " + cachedPath);
	}

	@Override
	public void onGetCachedFailed(String audioPath) {
		// Failures for paths that are no longer current are only logged.
		if (getAudioInfo(audioPath) != null && TextUtils.equals(audioPath, getCurrentAudioPath())) {
			// play type 6: error, playback closes
			callPlayInfo(6L, 0, "播放失败,请检查网络!");
			stop();
		}
		Log.i(TAG, "onGetCachedFailed url = " + audioPath);
	}
}
