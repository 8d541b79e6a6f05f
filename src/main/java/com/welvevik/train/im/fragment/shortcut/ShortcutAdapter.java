package com.welvevik.train.im.fragment.shortcut;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evtanix.android.stocktrain.chat.databinding.TgViewChatShortcutBinding;
import com.welvevik.train.common.ImageHelper;

import java.util.List;

/**
 * Shows ChatShortcut items through DiffUtil; item identity is the id, and only name, highlight and
 * remind decide whether a row is redrawn.
 */
public class ShortcutAdapter extends ListAdapter<ChatShortcut, ShortcutAdapter.ViewHolder> {
    private OnItemClickListener listener;

    public ShortcutAdapter() {
        super(new DiffUtil.ItemCallback<ChatShortcut>() {
            @Override
            public boolean areItemsTheSame(@NonNull ChatShortcut oldItem, @NonNull ChatShortcut newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull ChatShortcut oldItem, @NonNull ChatShortcut newItem) {
                // The icon is not compared, so an item whose only change is its icon keeps the old
                // image until it is rebound for another reason.
                return TextUtils.equals(oldItem.getName(), newItem.getName())
                        && oldItem.isHighlight() == newItem.isHighlight()
                        && oldItem.isRemind() == newItem.isRemind();
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(TgViewChatShortcutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ChatShortcut item = getItem(position);
        if (item != null) {
            holder.bind(item, listener);
        }
    }

    /**
     * The callback does not override getChangePayload, so non-empty payloads come only from
     * explicit notifyItemChanged(position, payload) calls, and those must pass a ChatShortcut.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the first payload is used; any later payloads in the same batch are ignored.
            holder.bind((ChatShortcut) payloads.get(0), listener);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TgViewChatShortcutBinding binding;

        public ViewHolder(@NonNull TgViewChatShortcutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void setRemind(boolean remind) {
            if (remind) {
                binding.cheDanLayout.setVisibility(View.VISIBLE);
            } else {
                binding.cheDanLayout.setVisibility(View.GONE);
            }
        }

        public void bind(@NonNull final ChatShortcut data, @Nullable final OnItemClickListener listener) {
            ImageHelper.displayImage(data.getIcon(), binding.icon);
            binding.name.setText(data.getName());
            binding.content.setSelected(data.isHighlight());
            // A new listener is set on every bind, so a recycled holder never keeps the previous
            // item's data.
            binding.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing remind on the item itself hides the badge at once, before the
                    // listener runs, and the change survives rebinding this same object.
                    data.setRemind(false);
                    setRemind(data.isRemind());
                    if (listener != null) {
                        listener.onClick(data);
                    }
                }
            });
            setRemind(data.isRemind());
        }
    }

    public interface OnItemClickListener {
        void onClick(ChatShortcut data);
    }
}
