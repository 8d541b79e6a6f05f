/*
 * Holds the voice play queue as a list of VoicePlayData plus a current index. updatePlayList
 * converts the incoming items and clamps the start index into range. Next, previous and
 * by-position moves all go through handleByPosition, which moves the index only when an item
 * exists there, clears that item's error info, then calls onDataSelected followed by
 * onDataCallback. An out-of-range request reports null to both callbacks instead, except on an
 * empty queue, which reports nothing.
 */
package com.alrivia.business.voiceplayer.core.playlist;

import androidx.annotation.NonNull;

import com.alrivia.business.voiceplayer.core.playlist.model.VoicePlayData;
import com.alrivia.business.voiceplayer.core.playlist.model.VoicePlayDataTransform;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger18;

/**
 * 语音播放队列
 */
public class VoicePlayListHandler implements IListHandler<VoicePlayData> {

    @NonNull
    private List<VoicePlayData> transform(List<? extends VoicePlayDataTransform> newVoiceDataList) {
        // Null or empty input gives a new empty list rather than null, which keeps the @NonNull
        // promise; otherwise each element is converted in order through toVoicePlayData.
        if (newVoiceDataList != null && newVoiceDataList.size() > 0) {
            List<VoicePlayData> newList = new ArrayList<>(newVoiceDataList.size());
            for (VoicePlayDataTransform newVoiceDataElement : newVoiceDataList) {
                newList.add(newVoiceDataElement.toVoicePlayData());
            }
            return newList;
        }
        return new ArrayList<>(0);
    }

    private static final String TAG = "VoicePlayListHandler";
    private Logger18 logger = Logger18.ofDefault();
    /**
     * 当前播放列表
     */
    private List<VoicePlayData> mPlayList = new ArrayList<>();
    /**
     * 当前播放位置，当mPlayList更新时重新赋值
     */
    private int mCurrentPlayPosition;

    @Override
    public void nextVoiceData(@NonNull OnDataCallback<VoicePlayData> dataCallback) {
        // On an empty queue currentPosition() is -1, so position 0 is requested and
        // handleByPosition returns with no callback. At the last item of a five-item queue (index
        // 4), index 5 is requested and both callbacks receive null.
        handleByPosition(Math.max(0, currentPosition() + 1), dataCallback);
    }

    @Override
    public void lastVoiceData(OnDataCallback<VoicePlayData> callback) {
        // At the first item or on an empty queue, only onDataCallback(null) fires; onDataSelected
        // is not called.
        if (currentPosition() > 0) {
            handleByPosition(currentPosition() - 1, callback);
        } else {
            callback.onDataCallback(null);
        }
    }

    @Override
    public void thisVoiceData(int position, OnDataCallback<VoicePlayData> callback) {
        // A negative position is only logged, and no callback runs.
        if (position >= 0) {
            handleByPosition(position, callback);
        } else {
            logger.d(TAG, "thisVoiceData(): position = {}" + position);

        }
    }

    public int size() {
        return mPlayList.size();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public void updatePlayList(int position, List<? extends VoicePlayDataTransform> newVoiceDataList) {
        // Null or empty input returns early, keeping the old list and position unchanged.
        if (newVoiceDataList == null || newVoiceDataList.isEmpty()) {
            logger.d(TAG, "updatePlayList(): new list is empty.");
            return;
        }
        this.mPlayList = transform(newVoiceDataList);
        // The list is non-empty here, so the upper bound is at least 0. With three items, position
        // 7 becomes min(7, 2) = 2, and position -1 becomes 0.
        this.mCurrentPlayPosition = Math.min(Math.max(position, 0), mPlayList.size() - 1);
    }


    @Override
    public int currentPosition() {
        // -1 signals an empty queue, even though mCurrentPlayPosition keeps its last value.
        return mPlayList.size() <= 0 ? -1 : mCurrentPlayPosition;
    }

    @Override
    public VoicePlayData currentVoiceData() {
        // Bounds check, so a stale index after a list change gives null instead of throwing.
        if (mCurrentPlayPosition >= 0 && mCurrentPlayPosition < mPlayList.size()) {
            return mPlayList.get(mCurrentPlayPosition);
        }
        return null;
    }

    private void handleByPosition(int position, @NonNull OnDataCallback<VoicePlayData> callback) {
        logger.d(TAG, "handleByPosition(): position=" + position);
        if (position < 0) {
            callback.onDataSelected(null);
            callback.onDataCallback(null);
            return;
        }
        // An empty queue returns without calling either callback, so callers waiting on one get
        // nothing.
        if (mPlayList.isEmpty()) {
            logger.d(TAG, "mPlayList isEmpty");
            return;
        }
        VoicePlayData data = null;
        if (position < mPlayList.size()) {
            data = mPlayList.get(position);
            logger.d(TAG, "handleByPosition(): get voice data from playing list, position = {}" + position);
        }
        if (data == null) {
            logger.d(TAG, "handleByPosition(): callback cause data is null.");
            callback.onDataSelected(null);
            callback.onDataCallback(null);
            return;
        }

        // The index moves only after an item is found. Clearing errorInfo drops any error left by
        // an earlier failed play of this same object.
        this.mCurrentPlayPosition = position;
        data.errorInfo = null;
        callback.onDataSelected(data);
        callback.onDataCallback(data);
    }

    @Override
    public List<VoicePlayData> getPlayList() {
        // A copy, so callers cannot change the queue's list structure; the VoicePlayData elements
        // themselves are shared.
        return new ArrayList<>(mPlayList);
    }
}
