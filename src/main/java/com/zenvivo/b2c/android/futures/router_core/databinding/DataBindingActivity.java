/*
 * Activity base that, when a subclass returns a DataBindingConfig, inflates the layout through
 * data binding and binds the config's view model and extra variables. It also lazily creates one
 * activity-scoped ViewModelProvider for models shared with fragments.
 */
package com.zenvivo.b2c.android.futures.router_core.databinding;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenvivo.b2c.android.futures.router_core.SupportPageActivity;

public abstract class DataBindingActivity extends SupportPageActivity {

    private ViewModelProvider mActivityProvider;

    private ViewDataBinding mBinding;

    private ViewModelProvider.Factory mFactory;


    /**
     * 替代onCreate中的setContentView方法。
     * 如果 返回为空，需要开发者 在onCreate 中手动设置contentView
     */
    public DataBindingConfig getDataBindingConfig() {
        // A null config skips data binding entirely, leaving mBinding null so addBindingParam does
        // nothing.
        return null;
    }

    /**
     * 初始化viewModel
     */
    public void initViewModel() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the config is fetched, so models created here can be returned by
        // getDataBindingConfig.
        initViewModel();
        DataBindingConfig dataBindingConfig = getDataBindingConfig();
        if (dataBindingConfig != null) {
            ViewDataBinding binding = DataBindingUtil.setContentView(this,dataBindingConfig.getLayout());
            //设置页面的viewModel
            binding.setLifecycleOwner(this);
            binding.setVariable(dataBindingConfig.getVmVariableId(), dataBindingConfig.getStateViewModel());
            // 设置各因子
            SparseArray<Object> bindingParams = dataBindingConfig.getBindingParams();
            // Each sparse-array key is a binding variable id and its value is bound as given; an
            // empty array binds nothing extra.
            for (int i = 0; i < bindingParams.size(); i++) {
                binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
            }
            mBinding = binding;
        }
    }

    /**
     * 拓展 绑定条件 如： presenter
     *
     * @param bindingVariable binding布局中 变量id
     * @param value           业务模型
     */
    public void addBindingParam(int bindingVariable, Object value) {
        // Ignored when onCreate set no binding, meaning no config was returned.
        if(mBinding == null){
            return;
        }
        mBinding.setVariable(bindingVariable, value);
    }


    /**
     * 获取 fragment与 activity通用的 viewModel
     */
    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        // Created once and reused, so the same model class yields the same instance for this
        // activity.
        if (mActivityProvider == null)
            mActivityProvider = new ViewModelProvider(this,new ViewModelProvider.NewInstanceFactory());
        return mActivityProvider.get(modelClass);
    }

}
