/*
 * Fragment base that finds the page components inside its view tree and forwards lifecycle events
 * and runtime parameters to them. When the view is created it clears two registries, walks the
 * tree once for PageEventListener views and once for GGLifeCycleInterface views, then pushes the
 * stock from the arguments to both. Resume sends foreground and then a data request, pause sends
 * background, and destroying the view sends remove before emptying the registries. Dispatch
 * follows registration order, which is the depth-first order of the view tree.
 */
package com.evtanix.android.component;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.alrivia.business.crypto.utils.CryptoUtils;
import com.alrivia.business.quotechart.gglite.GGLifeCycleInterface;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.app.event.struct.StockParcelable;

import java.util.List;
import java.util.Vector;

import unnamed.MessageReceiver3;
import unnamed.PageEventListener;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class ComponentFragment extends Fragment {

    /**
     * Page components in depth-first tree order; filled by findComponentInPage and emptied by
     * clearComponents.
     */
    @NonNull
    private Vector<PageEventListener> components = new Vector<>();
    @NonNull
    private Vector<GGLifeCycleInterface> lifeCycleComponents = new Vector<>();

    public ComponentFragment() {
    }

    public ComponentFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);

    }

    /**
     * Runs only when arguments exist; the parcelable under the stock key is converted to stock
     * info and sent as a runtime parameter of type 1 to every registered component.
     */
    private void dispatchEqParam() {
        if (getArguments() != null) {
            StockParcelable stockParcelable = requireArguments().getParcelable("extra:stockInfo");

            processRuntimeParam(new EQParam(
                    1,
                    CryptoUtils.INSTANCE.stockParcelable2StockInfo(stockParcelable)
            ));
        }
    }

    /**
     * Event ids: 1 background, 2 foreground, 3 remove, 9 activity. Id 6 matches no case and only
     * calls request() on listeners that are also MessageReceiver3. The size is read once, before
     * the loop.
     */
    private void dispatchEvent(int eventId, List<PageEventListener> listeners) {
        if (listeners != null) {
            int length = listeners.size();
            for (int i = 0; i < length; i++) {
                PageEventListener listener = listeners.get(i);
                switch (eventId) {
                    case 1:
                        listener.onBackground();
                        break;

                    case 2:
                        listener.onForeground();
                        break;

                    case 3:
                        listener.onRemove();
                        break;

                    case 9:
                        listener.onActivity();
                        break;
                }

                if (eventId == 6 && listener instanceof MessageReceiver3) {
                    ((MessageReceiver3) listener).request();
                }
            }
        }
    }

    /**
     * Only ids 1 to 3 call anything here, so the id 6 sent by dispatchRequest reaches no lifecycle
     * component.
     */
    private void dispatchLifeCycleEvent(int eventId, List<GGLifeCycleInterface> listeners) {
        if (listeners != null) {
            int length = listeners.size();
            for (int i = 0; i < length; i++) {
                GGLifeCycleInterface listener = listeners.get(i);
                switch (eventId) {
                    case 1:
                        listener.onBackground();
                        break;

                    case 2:
                        listener.onForeground();
                        break;

                    case 3:
                        listener.onRemove();
                        break;
                }
            }
        }
    }

    public void clearComponents() {
        components.clear();
        lifeCycleComponents.clear();
    }

    public void dispatchOnBackground() {
        dispatchEvent(1, components);
        dispatchLifeCycleEvent(1, lifeCycleComponents);
    }

    public void dispatchOnForeground() {
        dispatchEvent(2, components);
        dispatchLifeCycleEvent(2, lifeCycleComponents);
    }

    public void dispatchOnRemove() {
        dispatchEvent(3, components);
        dispatchLifeCycleEvent(3, lifeCycleComponents);
    }

    public void dispatchRequest() {
        dispatchEvent(6, components);
        dispatchLifeCycleEvent(6, lifeCycleComponents);
    }

    public void dispatchViewModel(List<ViewModel> viewModels) {
        // Each lifecycle component gets the same list instance.
        for (GGLifeCycleInterface viewModel : lifeCycleComponents) {
            viewModel.dispatchViewModel(viewModels);
        }
    }

    /**
     * Recursion stops at a view that is itself a listener, so listeners nested inside it are not
     * collected; the root view can itself match.
     */
    public void findComponentInPage(@NonNull View contentView) {
        if (contentView instanceof PageEventListener) {
            components.add((PageEventListener) contentView);
        } else if (contentView instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) contentView;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                findComponentInPage(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Unlike findComponentInPage, the view passed in is never tested itself, only its descendants,
     * and descent also stops at a match. A view implementing both interfaces lands in both
     * registries.
     */
    public void findLifeCycleComponentInPage(@NonNull View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                if (child instanceof GGLifeCycleInterface) {
                    lifeCycleComponents.add(((GGLifeCycleInterface) child));
                } else if (child instanceof ViewGroup) {
                    findLifeCycleComponentInPage(child);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any components still registered get onRemove after the fragment's own destroy has run.
        dispatchOnRemove();
    }

    @Override
    public void onDestroyView() {
        // Remove goes out while the components are still registered; clearing afterwards leaves
        // the later onDestroy dispatch with empty registries unless components were found again.
        dispatchOnRemove();
        clearComponents();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchOnBackground();
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchOnForeground();
        // The request pass comes after foreground, so listeners see foreground before they are
        // asked to request.
        dispatchRequest();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Clearing first keeps a recreated view from adding its components on top of the previous
        // view's.
        clearComponents();
        findComponentInPage(view);
        findLifeCycleComponentInPage(view);
        // The parameter is sent last so that the components just found receive it.
        dispatchEqParam();
    }

    public void processRuntimeParam(final EQParam eqParam) {

        // Page components receive the parameter before lifecycle components.
        for (PageEventListener component : components) {
            component.parseRuntimeParam(eqParam);
        }
        for (GGLifeCycleInterface viewModel : lifeCycleComponents) {
            viewModel.parseRuntimeParam(eqParam);
        }


    }
}
