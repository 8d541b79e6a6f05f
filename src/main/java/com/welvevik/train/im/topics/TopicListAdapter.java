/*
 * Binds a list of TopicModel items to a RecyclerView, with a different row per topic type.
 * getItemViewType maps each model's TopicType to an int view type, and onCreateViewHolder builds
 * that row from a base item layout plus an optional extra layout. onBindViewHolder then sets the
 * "#name" text and a click handler. Clicks are reported by handing the chosen model to the
 * ItemClickViewModel obtained for the owning fragment.
 */
package com.welvevik.train.im.topics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.DrawableResourceIds2;
import unnamed.LayoutIds5;
import unnamed.ViewIds6;

public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.TopicListViewHolder> {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; they share their names with the TopicType constants.
     */
    private static final int GROUP_TOPIC = 0;
    private static final int ADD_NEW_TOPIC = 1;
    private static final int NO_MORE_TOPIC = 2;
    private static final int RECENTLY_USE_TOPIC = 3;
    private static final int SEARCH_TOPIC = 4;
    @NonNull
    private final Fragment mFragment;
    @NonNull
    private List<TopicModel> mTopicList;

    public TopicListAdapter(@NonNull Fragment fragment, @NonNull List<TopicModel> topicModels) {
        mFragment = fragment;
        mTopicList = topicModels;
    }

    @NonNull
    private ViewGroup getUseItemView(@NonNull ViewGroup parent) {
        ViewGroup root = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(LayoutIds5.tg_topic_list_item_layout, parent, false);
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds5.tg_recent_use_topic, root, false);
        root.addView(inflate);
        return root;
    }

    private void handleAddNewTopic(@NonNull TopicListViewHolder holder, int position) {
        TextView addNewTopicTextNumTv = holder.itemView.findViewById(ViewIds6.add_new_topic_text_num);
        TextView addNewTopicTv = holder.itemView.findViewById(ViewIds6.add_new_topic);
        // The counter always reads the first item's name rather than the bound position, e.g. a
        // name of "abc" shows "(3/10)".
        addNewTopicTextNumTv.setText("(" + mTopicList.get(0).getTopicName().length() + "/10)");
        addNewTopicTv.setOnClickListener((v) -> {
            // The add control hands over the first item's model; the row itself still gets the
            // normal item click below.
            ItemClickViewModel.of(mFragment).setClickTopicModel(mTopicList.get(0));
        });
        setOnItemClickListener(holder, position);
    }

    private void setOnItemClickListener(@NonNull TopicListViewHolder holder, int position) {
        TopicModel topicModel = mTopicList.get(position);
        // The model is captured when the row is bound, so a click reports the topic shown in that
        // row at bind time.
        holder.mTextView.setText("#" + topicModel.getTopicName());
        holder.itemView.setOnClickListener((view) -> {
            // Tapping a row sets its background drawable before the model is handed to the view
            // model.
            holder.itemView.setBackground(mFragment.getResources().getDrawable(DrawableResourceIds2.tg_topic_list_item_bg));
            ItemClickViewModel.of(mFragment).setClickTopicModel(topicModel);
        });
    }

    @Override
    public int getItemCount() {
        return mTopicList.size();
    }

    @Override
    public int getItemViewType(int position) {
        TopicModel topicModel = mTopicList.get(position);
        TopicModel.TopicType topicType = topicModel.getTopicType();
        // A model without a type is shown as an ordinary group topic.
        if (topicType == null) {
            //默认类型
            return GROUP_TOPIC;
        }
        // The case labels are TopicType enum constants, while each return gives the int constant
        // of the same name.
        switch (topicModel.getTopicType()) {
            case GROUP_TOPIC:
                return GROUP_TOPIC;
            case ADD_NEW_TOPIC:
                return ADD_NEW_TOPIC;
            case NO_MORE_TOPIC:
                return NO_MORE_TOPIC;
            case RECENTLY_USE_TOPIC:
                return RECENTLY_USE_TOPIC;
            case SEARCH_TOPIC:
                return SEARCH_TOPIC;
        }
        // Reached only by a TopicType value that none of the cases above matches.
        throw new IllegalArgumentException("Unknown topicType of topicModel");
    }

    /**
     * Only replaces the list reference and calls no notify method, so the caller must trigger the
     * refresh.
     */
    public void setTopicList(@NonNull List<TopicModel> listLiveData) {
        mTopicList = listLiveData;
    }

    @Override
    public void onBindViewHolder(@NonNull TopicListAdapter.TopicListViewHolder holder, int position) {
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case ADD_NEW_TOPIC:
                handleAddNewTopic(holder, position);
                break;
            case GROUP_TOPIC:
            case RECENTLY_USE_TOPIC:
            case SEARCH_TOPIC:
                setOnItemClickListener(holder, position);
                break;
            // The no-more-data row is static and needs no binding.
            case NO_MORE_TOPIC:
                break;
        }
    }

    @Override
    @NonNull
    public TopicListAdapter.TopicListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case GROUP_TOPIC:
            case SEARCH_TOPIC: {
                View root = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds5.tg_topic_list_item_layout, viewGroup, false);
                return new TopicListViewHolder(root);

            }
            case ADD_NEW_TOPIC: {
                // The add-new-topic row is the base item layout with the add-topic layout appended
                // inside it.
                ViewGroup root = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds5.tg_topic_list_item_layout, viewGroup, false);
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds5.tg_add_new_topic_layout, root, false);
                root.addView(inflate);
                return new TopicListViewHolder(root);
            }
            case RECENTLY_USE_TOPIC: {
                ViewGroup root = getUseItemView(viewGroup);
                return new TopicListViewHolder(root);
            }
            case NO_MORE_TOPIC: {
                View root = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds5.tg_topic_list_no_more_data, viewGroup, false);
                return new TopicListViewHolder(root);
            }
            default:
                throw new IllegalArgumentException("Unknown viewType : " + viewType);
        }
    }

    public static class TopicListViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final TextView mTextView;

        public TopicListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every row type looks up topic_item_content here, including the no-more-data layout.
            mTextView = itemView.findViewById(ViewIds6.topic_item_content);
        }
    }
}
