/*
 * Renders log entries as single text lines made of a formatted timestamp, the tag, and then the
 * message, the error, or both. Rows with an error, or with no message, are red; rows with only a
 * message use the title color.
 */
package com.alrivia.business.common.adapters;

import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.alrivia.sdk.commondatas.entities.LogUtilEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LhLogAdapter extends BaseQuickAdapter<LogUtilEntity, BaseViewHolder> {
    public LhLogAdapter(List<LogUtilEntity> data) {
        super(R.layout.item_log_util, data);
    }


    /**
     * getColor with a theme argument needs API 23, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, LogUtilEntity logUtilEntity) {
        TextView msgTv = baseViewHolder.getView(R.id.msg_tv);
        // A new formatter is built for each row and uses the device's default time zone and
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
        // The timestamp is passed to Date, so it is read as milliseconds since the epoch.
        Date date = new Date(logUtilEntity.getTimeStamp());
        // With no message, the error text is shown alone in red, even when the error text is also
        // empty.
        if (TextUtils.isEmpty(logUtilEntity.getMsg())) {
            msgTv.setText(sdf.format(date) + ": " + logUtilEntity.getTag() + "  " + logUtilEntity.getErrorMsg());
            msgTv.setTextColor(getContext().getResources().getColor(com.alrivia.business.common.R.color.lh_plus_red, null));
        } else {
            // With a message and no error, the line uses the normal title color.
            if (TextUtils.isEmpty(logUtilEntity.getErrorMsg())) {
                msgTv.setText(sdf.format(date) + ": " + logUtilEntity.getTag() + "  " + logUtilEntity.getMsg());
                msgTv.setTextColor(getContext().getResources().getColor(com.alrivia.business.common.R.color.lh_color_title_rank1, null));
            } else {
                // With both present, the line reads "msg ; e: error" and is red.
                msgTv.setText(sdf.format(date) + ": " + logUtilEntity.getTag() + "  " + logUtilEntity.getMsg() + " ; e: " + logUtilEntity.getErrorMsg());
                msgTv.setTextColor(getContext().getResources().getColor(com.alrivia.business.common.R.color.lh_plus_red, null));
            }
        }
    }
}
