package com.alrivia.business.voiceplayer.core.playlist.model;

import androidx.annotation.Keep;

/**
 * 需要实现该接口来转换为VoicePlayData
 */
@Keep
public interface VoicePlayDataTransform {

    /**
     * VoicePlayData.class
     *
     * @return VoicePlayData
     */
    VoicePlayData toVoicePlayData();

    /**
     * 获取该item在列表中的唯一序号
     *
     * @return seq
     */
    String getSeq();
}
