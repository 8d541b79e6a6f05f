/*
 * Shows a chat message that reports a competition score. The title is the message content,
 * followed by its time and by the competition name, profit or loss, ranking and rank change from
 * the message's score info, then a fixed prompt text. onFinishInflate binds the views through
 * init, which has to run before setDataAndUpdateUI can write to them.
 */
package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.welvevik.train.im.model.ExtCompetitionScoreInfo;
import com.welvevik.train.im.model.IMMessage;
import com.welvevik.train.utils.DateUtils;

import unnamed.ViewIds6;

public class IMChatCompetitionScoreItemView extends BaseIMChatItemView {

    private TextView mTitleTV;
    private TextView mDetailTime;  //消息时间
    private TextView mCompetitionName;  //比赛名称
    private TextView mProfitLoss;  //盈亏
    private TextView mRanking;  //排名
    private TextView mRiseRank;  //升降名次
    private TextView mNextAction;
    /**
     * Score info from the most recent bind; null when that message carried none.
     */
    private ExtCompetitionScoreInfo scoreInfo;

    public IMChatCompetitionScoreItemView(Context context) {
        super(context);
    }

    public IMChatCompetitionScoreItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void init(){
        mTitleTV = findViewById(ViewIds6.tv_title);
        mDetailTime = findViewById(ViewIds6.detail_time);
        mCompetitionName = findViewById(ViewIds6.competition_name);
        mProfitLoss = findViewById(ViewIds6.profit_loss);
        mRanking = findViewById(ViewIds6.ranking);
        mRiseRank = findViewById(ViewIds6.rise_rank);
        mNextAction = findViewById(ViewIds6.next_action);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    /**
     * The base bind is not called here. data must be non-null and is not checked; without competition
     * score info the score fields are left unset.
     */
    @Override
    public void setDataAndUpdateUI(IMMessage data, int position) {
        mTitleTV.setText(data.getContent());
        scoreInfo = data.getCompetitionScoreInfo();
        mDetailTime.setText(DateUtils.getChatFormatTime13bit(data.getStime()));
        // If this view is bound again to a message without score info, these four fields keep the
        // text of the earlier message.
        if (scoreInfo != null) {
            mCompetitionName.setText(scoreInfo.getCompetitionName());
            mProfitLoss.setText(scoreInfo.getProfitLoss());
            mRanking.setText(scoreInfo.getRanking());
            mRiseRank.setText(scoreInfo.getRankChgNum());
        }
        // The prompt is set on every bind, whether or not score info is present.
        mNextAction.setText("点击查看比赛详情");
    }
}
