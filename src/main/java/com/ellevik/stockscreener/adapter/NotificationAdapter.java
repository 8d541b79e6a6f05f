/*
 * Binds a list of notification entities to rows showing a formatted time, a title and an optional
 * icon. The entity's time is read as seconds, and a row without a usable time hides its time view.
 * For "alert" notifications a leading date prefix is cut from the title, and only "alert" and
 * "openStockDetail" rows show the icon. Clicks report the bound position and entity to an optional
 * listener.
 */
package com.ellevik.stockscreener.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.NotificationEntity;
import com.ellevik.stockscreener.util.DateUtils;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    public LayoutInflater mInflater;
    /**
     * The caller's list is kept as given; a null list yields a count of zero.
     */
    public List<NotificationEntity> entities;

    public OnItemClickListener listener;


    public NotificationAdapter(Context context, List<NotificationEntity> entities) {
        this.entities = entities;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, final int position) {
        final NotificationEntity entity = entities.get(position);
        // Stays 0 when time is null or not a number, because the exception is caught and printed;
        // 0 then hides the time view.
        long time = 0;
        try {
            time = Long.valueOf(entity.time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getTitleView returns the view bound to the notification_time_view id, so this is the
        // view that shows the time.
        NotificationViewHolder.getTitleView(holder).setVisibility(time == 0 ? View.GONE : View.VISIBLE);
        if (time != 0) {
            // The stored value is in seconds: 90 becomes 90000 ms before formatting.
            String str = DateUtils.formatTimeStampToPattern(1000L*time, "HH:mm MM/dd");
            NotificationViewHolder.getTitleView(holder).setText(str);
        }

        // Alert titles may start with a "MM-dd HH:mm," prefix, which is dropped
        if (!TextUtils.isEmpty(entity.title) && "alert".equals((entity.protocolEntity.protocolName))) {
            // Example: "05-12 09:30,Price crossed 150" has its comma at index 11, the part before
            // it matches "MM-dd HH:mm", and the title becomes "Price crossed 150". The result is
            // written back into the entity, so later binds see the shortened title. No comma, or a
            // comma at index 0, leaves it unchanged.
            int index = entity.title.indexOf(",");

            if (index > 0 && DateUtils.isValidDate(entity.title.substring(0, index), "MM-dd HH:mm")) {
                entity.title = entity.title.substring(index +1);
            }

        }
        NotificationViewHolder.getTimeView(holder).setText(entity.title);
        // The lambda keeps the bind-time position, and listener is read at click time, so a
        // listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position, entity);
            }
        });

        // protocolEntity is dereferenced here for every entity, even when the title is empty, so
        // it must be non-null.
        if ("openStockDetail".equals(entity.protocolEntity.protocolName)||"alert".equals(entity.protocolEntity.protocolName)) {
            NotificationViewHolder.getIconView(holder).setVisibility(View.VISIBLE);

        } else {
            NotificationViewHolder.getIconView(holder).setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return entities != null ? entities.size() : 0;
    }


    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    static class NotificationViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView timeView;
        public View divider;
        public ImageView iconView;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ids cross over: titleView holds the time view and timeView the title view, and
            // the getters follow the fields.
            titleView = (TextView) itemView.findViewById(R.id.notification_time_view);
            timeView = (TextView) itemView.findViewById(R.id.notification_title_view);
            divider = itemView.findViewById(R.id.divider_view);
            iconView = (ImageView) itemView.findViewById(R.id.item_icon);
        }

        public static TextView getTitleView(NotificationViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getTimeView(NotificationViewHolder holder) {
            return holder.timeView;
        }

        public static ImageView getIconView(NotificationViewHolder holder) {
            return holder.iconView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, NotificationEntity entity);
    }
}
