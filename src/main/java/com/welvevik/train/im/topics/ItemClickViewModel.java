package com.welvevik.train.im.topics;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The topic a user tapped in a topic list, shared through the list's activity so that the page which
 * opened the list can observe it.
 */
public class ItemClickViewModel extends ViewModel {
    private final MutableLiveData<TopicModel> clickTopicModel = new MutableLiveData<>();

    @NonNull
    public static ItemClickViewModel of(@NonNull Fragment fragment) {
        return new ViewModelProvider(fragment.requireActivity()).get(ItemClickViewModel.class);
    }

    public void setClickTopicModel(TopicModel topicModel) {
        clickTopicModel.setValue(topicModel);
    }

    public LiveData<TopicModel> getClickTopicModel() {
        return clickTopicModel;
    }
}
