/*
 * Contract for a play queue over a generic item type. The next, previous and by-position moves
 * report the chosen item through OnDataCallback. updatePlayList replaces the queue from
 * VoicePlayDataTransform items and a start position, and the current position and item can be read
 * back.
 */
package com.alrivia.business.voiceplayer.core.playlist;

import com.alrivia.business.voiceplayer.core.playlist.model.VoicePlayDataTransform;

import java.util.List;

public interface IListHandler<DATA> {

    interface OnDataCallback<T> {

        /**
         * 目标数据选中后回调
         * 注意：
         * call back时不一定播放
         *
         * @param data 当前选中的数据
         */
        void onDataSelected(T data);

        /**
         * 播放队列重新join后回调
         *
         * @param data 当前点击触发的对象
         */
        void onDataCallback(T data);
    }

    List<DATA> getPlayList();

    void nextVoiceData(OnDataCallback<DATA> callback);

    void lastVoiceData(OnDataCallback<DATA> callback);

    void thisVoiceData(int position, OnDataCallback<DATA> callback);

    void updatePlayList(int position, List<? extends VoicePlayDataTransform> newVoiceDataList);

    int currentPosition();

    DATA currentVoiceData();
}
