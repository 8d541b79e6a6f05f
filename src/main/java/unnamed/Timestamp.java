/*
 * Holds one timed text unit: start and end times, its text, its character count and an optional
 * tag. Both constructors store a null or empty text as "" and set length only for nonempty text,
 * so otherwise length stays 0. Nothing checks that endTime is at least startTime.
 */
package unnamed;

import android.text.TextUtils;

public class Timestamp {

    //表示单个词汇（字、词、句）的开始时间
    public int startTime;
    //表示单个词汇（字、词、句）的结束时间
    public int endTime;
    //表示单个词汇（字、词、句）的文本
    public String text;
    // 标记句子的字数
    public int length;
    //自定义需要的字段
    public AudioInfo2 tag;

    public Timestamp(int startTime, int endTime, String text) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.text = text;
        // length is computed once here and is not updated when the public text field is assigned
        // later.
        if (!TextUtils.isEmpty(text))
            this.length = text.length();
        else
            this.text = "";
    }

    public Timestamp(int startTime, int endTime, String text, AudioInfo2 tag) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.text = text;
        this.tag = tag;
        if (!TextUtils.isEmpty(text))
            this.length = text.length();
        else
            this.text = "";
    }

    public AudioInfo2 getTag() {
        return this.tag;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getText() {
        return text;
    }

    public void setTag(AudioInfo2 tag) {
        this.tag = tag;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        // The output includes length but leaves out tag.
        return "Timestamp{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", text=" + text +
                ", length=" + length +
                '}';
    }
}
