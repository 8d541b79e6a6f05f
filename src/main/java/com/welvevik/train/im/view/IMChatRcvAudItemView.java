/*
 * Binds a voice message to its bubble and uses the AudioPlayerManager singleton to know what is
 * playing. setDataAndUpdateUI writes the length. onClick makes the file url absolute with
 * getFullUrl and compares it with the player's current path to choose between stop and play. The
 * match holds only when the current playback was started with that same resolved url.
 */
package com.welvevik.train.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.welvevik.train.im.model.ExtAudio;
import com.welvevik.train.im.model.IMMessage;
import com.welvevik.train.media.AudioPlayerManager;

import unnamed.ViewIds6;

/**
 * A voice message: its length in seconds in the bubble; a click on the bubble plays the recording
 * through AudioPlayerManager, or stops it when it is the one playing.
 */
public class IMChatRcvAudItemView extends BaseIMChatItemView implements View.OnClickListener {
    private TextView mTvLength;

    public IMChatRcvAudItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatRcvAudItemView(Context context) {
        super(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mTvLength = findViewById(ViewIds6.tv_content);
        // The click goes on the bubble, not the whole row; a layout without the container gets no
        // playback on click.
        if (mContentContainer != null) {
            mContentContainer.setOnClickListener(this);
        }
    }

    @Override
    public void setDataAndUpdateUI(IMMessage message, int position) {
        super.setDataAndUpdateUI(message, position);
        ExtAudio audio = message == null ? null : message.getExtAudio();
        if (mTvLength != null) {
            // The length is shown with a trailing double quote as the seconds mark, so 12 shows as
            // 12". Without audio the text is cleared so a reused row does not keep an old length.
            mTvLength.setText(audio == null ? "" : audio.getLength() + "\"");
        }
    }

    @Override
    public void onClick(View v) {
        ExtAudio audio = mMessage == null ? null : mMessage.getExtAudio();
        if (audio == null || TextUtils.isEmpty(audio.getFileUrl())) {
            return;
        }
        String url = getFullUrl(audio.getFileUrl());
        AudioPlayerManager player = AudioPlayerManager.getInstance();
        // A tap on the clip that is playing stops it; a tap on any other clip, or when nothing
        // plays, calls downloadAndPlay with the full url.
        if (player.isPlaying() && TextUtils.equals(url, player.getCurrentAudioPath())) {
            player.stop();
        } else {
            player.downloadAndPlay(url, false);
        }
    }
}
