/*
 * Base fragment that builds its view from a DataBindingConfig and offers ViewModel lookups scoped
 * to itself, its host activity, its parent, its root, or the nearest ancestor of a given class.
 * Lifecycle order matters: onAttach stores the host as a DataBindingActivity, onCreate calls
 * initViewModel, onCreateView fetches the config and inflates or reuses the cached root, and
 * onViewCreated binds the view model and extra variables. The binding lives only between
 * onCreateView and onDestroyView. A cached root, kept when setIsCacheView(true) was called,
 * survives until onDetach.
 */
package com.zenvivo.b2c.android.futures.router_core.databinding;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenvivo.b2c.android.futures.router_core.SupportPageFragment;

public abstract class DataBindingFragment extends SupportPageFragment {
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that span.
     */
    public DataBindingActivity mActivity;
    private ViewModelProvider.Factory mFactory;
    private DataBindingConfig mDataBindingConfig;
    private ViewDataBinding mBinding;
    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mParentFragmentProvider;
    private ViewModelProvider mActivityProvider;
    /**
     * Root of the first inflated binding when caching is on, reused by later onCreateView calls.
     */
    public View mCacheView;
    public abstract DataBindingConfig getDataBindingConfig();

    /**
     * 初始化ViewModel
     */
    public abstract void initViewModel();


    private boolean mIsCacheView = false;//是否缓存View，通过setIsCacheView设置

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host activity extends DataBindingActivity.
        mActivity = (DataBindingActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so models created here are ready when getDataBindingConfig is
        // read.
        initViewModel();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The config is read again on every view creation, so the latest view model is bound each
        // time.
        mDataBindingConfig = getDataBindingConfig();
        ViewDataBinding binding;
        if (mIsCacheView && mCacheView != null) {
            // Reuse path: the cached root still carries its binding, so no layout is inflated
            // again.
            binding = DataBindingUtil.getBinding(mCacheView);
        } else {
            binding = DataBindingUtil.inflate(inflater, mDataBindingConfig.getLayout(), container, false);
            if (binding != null && mIsCacheView) {
                mCacheView = binding.getRoot();
            }
        }
        // A null binding, for example from a layout without data binding, stops view creation with
        // an exception.
        if (binding == null) {
            throw new IllegalArgumentException(" please config DataBindingConfig, the dataBinding is null");
        }
        mBinding = binding;
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mBinding != null) {
            // The view's lifecycle owner stops layout observers when the view is destroyed, even
            // though the fragment lives on.
            mBinding.setLifecycleOwner(this.getViewLifecycleOwner());
            mBinding.setVariable(mDataBindingConfig.getVmVariableId(), mDataBindingConfig.getStateViewModel());
            SparseArray<Object> bindingParams = mDataBindingConfig.getBindingParams();
            for (int i = 0; i < bindingParams.size(); i++) {
                mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the binding is dropped; mCacheView is kept so the next onCreateView can reuse it.
        mBinding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mActivity = null;
        this.mBinding = null;
        // Clearing the cache here means a fragment attached again inflates a fresh layout.
        this.mCacheView = null;
    }

    /**
     * Throws if this fragment has no host activity.
     */
    private void checkActivity(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalStateException(
                    "Can't create ViewModelProvider for detached fragment");
        }
    }

    @NonNull
    private Application checkApplication(@NonNull Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    /**
     * {@link ViewModelProvider.AndroidViewModelFactory} for the given {@code activity} or throws if
     * one can not be found.
     */
    private ViewModelProvider.Factory getAppFactory(Activity activity) {
        checkActivity(this);
        Application application = checkApplication(activity);
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        }
        return mFactory;
    }

    /**
     * 获取本Fragment 所管理的viewModel
     */
    public <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        // Scoped to this fragment, so repeated calls with one class return the same instance while
        // the fragment's store lives.
        if (mFragmentProvider == null)
            mFragmentProvider = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory());
        return mFragmentProvider.get(modelClass);
    }

    /**
     * 获取 fragment与 activity通用的 viewModel
     */
    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        // Uses mActivity, so calling this before onAttach fails.
        if (mActivityProvider == null)
            mActivityProvider = new ViewModelProvider(mActivity,new ViewModelProvider.NewInstanceFactory());
        return mActivityProvider.get(modelClass);
    }

    /**
     * 获取 父fragment 的viewModel
     */
    public <T extends ViewModel> T getParentFragmentViewModel(@NonNull Class<T> modelClass) {
        // With no parent fragment, a RuntimeException is thrown instead of a model.
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            throw new RuntimeException("parent fragment has been removed");
        }
        // The provider is made for the first parent seen and reused on later calls.
        if (mParentFragmentProvider == null)
            mParentFragmentProvider = new ViewModelProvider(parentFragment, new ViewModelProvider.NewInstanceFactory());
        return mParentFragmentProvider.get(modelClass);
    }

    /**
     * 获取根节点Fragment的ViewModel，自身即为根节点时返回null
     */
    public <T extends ViewModel> T getRootFragmentViewModel(@NonNull Class<T> modelClass) {
        // Example: for C nested in B nested in A, the walk ends at A and A's model is returned; a
        // top-level fragment gets null.
        Fragment fragment = this;
        while (fragment.getParentFragment() != null) {
            fragment = fragment.getParentFragment();
        }
        Fragment rootFragment = fragment;
        //遍历到了自身
        if (rootFragment == this) {
            return null;
        } else {
            return new ViewModelProvider(rootFragment, new ViewModelProvider.NewInstanceFactory()).get(modelClass);
        }
    }

    /**
     * 获取拥有指定class类型的fragment的ViewModel
     *
     * @param fragmentClass 指定fragment的类型
     */
    public <M extends ViewModel, F extends Fragment> M getTargetFragmentViewModel(@NonNull Class<M> modelClass, @NonNull Class<F> fragmentClass) {
        Fragment fragment = this;
        Fragment targetFragment = null;
        while (fragment != null) {
            // Exact class match, not subclass, and the walk starts with this fragment itself; null
            // means no such fragment up the chain.
            if (fragment.getClass().equals(fragmentClass)) {
                targetFragment = fragment;
                break;
            }
            fragment = fragment.getParentFragment();
        }
        if (targetFragment != null)
            return new ViewModelProvider(targetFragment, new ViewModelProvider.NewInstanceFactory()).get(modelClass);
        return null;
    }

    /**
     * whether to cache the view
     */
    public void setIsCacheView(boolean isCacheView) {
        this.mIsCacheView = isCacheView;
    }

    public ViewModel getViewModel() {
        // Null before the first onCreateView, since the config is read there.
        if (mDataBindingConfig != null)
            return mDataBindingConfig.getStateViewModel();
        return null;
    }

    /**
     * 拓展 绑定条件 如： presenter
     *
     * @param bindingVariable binding布局中 变量id
     * @param value           业务模型
     */
    public void addBindingParam(int bindingVariable, Object value) {
        // No-op outside the view's lifetime; values set here are not re-applied when a new view is
        // created.
        if(mBinding == null){
            return;
        }
        mBinding.setVariable(bindingVariable, value);
    }

    /**
     * Null before onCreateView and after onDestroyView.
     */
    public ViewDataBinding getDataBinding() {
        return mBinding;
    }


}
