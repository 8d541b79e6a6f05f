/*
 * Carries a stream of AdEvent values in a view model that can be chained to a parent. An event set
 * on a child is also set on its parent, and from there on up the chain. A child registers its own
 * LiveData as a source on the parent's LiveData and removes it again when cleared.
 */
package com.evtanix.plat.ad.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.evtanix.plat.ad.util.HierarchyViewModel;

/**
 * 提供 广告事件 ，{@link ViewModel} 的通用事件流。
 *
 */
public final class EventViewModel extends HierarchyViewModel<EventViewModel> {
	@NonNull
	public static EventViewModel of(@NonNull Fragment fragment) {
		return ViewModelProviders.of(fragment).get(EventViewModel.class);
	}

	@NonNull
	public static EventViewModel ofHierarchy(@NonNull Fragment fragment) {
		return ViewModelProviders.of(fragment, new Factory(fragment)).get(EventViewModel.class);
	}

	@Nullable
	private final EventViewModel mParent;
	@Deprecated
	@NonNull
	private final MediatorLiveData<AdEvent> mLiveEvent = new MediatorLiveData<>();

	public EventViewModel() {
		super();
		mParent = null;
	}

	public EventViewModel(@NonNull EventViewModel parent) {
		super(parent);
		mParent = parent;
		// Forwarding goes through parent.setEvent, which in turn feeds the grandparent's source.
		// MediatorLiveData only pulls from a source while the parent's LiveData has an active
		// observer.
		parent.mLiveEvent.addSource(mLiveEvent, event -> parent.setEvent(event));
	}

	@NonNull
	public LiveData<AdEvent> getLiveEvent() {
		return mLiveEvent;
	}

	@Override
	public void onCleared() {
		super.onCleared();
		if (mParent != null) {
			// Removing the source stops the parent from holding on to the cleared child's
			// LiveData.
			mParent.mLiveEvent.removeSource(mLiveEvent);
		}
	}

	@NonNull
	public EventViewModel setEvent(@NonNull AdEvent event) {
		// LiveData.setValue must run on the main thread; returning this allows calls to be
		// chained.
		mLiveEvent.setValue(event);
		return this;
	}
}
