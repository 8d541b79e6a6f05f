/*
 * A singleton that tracks the current user id and rebuilds per-user startup state when that id
 * changes. init() stores the application context and runs doInitialize. doInitialize creates a new
 * InitializerStore, resolves UserContextInitializer and then each component discovered under the
 * androidx_user_startup key, and adds one to mExpectedSize per resolved component. Each result
 * lands in mDoneInitializers through addDoneInitializer. When the count reaches the expected size,
 * or a 30 second timeout or a user switch comes first, postDoneInitializers logs the batch and
 * resets both.
 */
package com.alrivia.business.user;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alrivia.business.runtime.RuntimeOwner;
import com.alrivia.lifecycle.LiveFuture;
import com.alrivia.startup.StartupException;
import com.alrivia.util.Optional;
import com.galvotro.alrivia.GalvoTroManager;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import unnamed.AppStartup;
import unnamed.InitializerStore;
import unnamed.Initializer2;
import unnamed.LiveDataUtils;
import unnamed.MmkvManager;
import unnamed.ResultCallback5;
import unnamed.ServiceLocator5;
import unnamed.WebHostBridge;

public final class UserOwner {

    @NonNull
    private static final String TAG = "UserOwner";
    /**
     * Both keys get "_" plus the user id appended, so each stored value belongs to one user; for
     * id 42 the key is user_id_create_time_42.
     */
    private static final String USER_ID_CREATE_TIME = "user_id_create_time";
    private static final String NEWER_OPERATION_MMKV_SHOW_KEY = "newer_operation_mmkv_key";

    @MainThread
    private void addDoneInitializer(@NonNull Class<? extends Initializer2<?>> componentClass,
                                    @NonNull Optional<Object> componentResult) {
        if (mDoneInitializers == null) {
            mDoneInitializers = new TreeMap<>();
        }

        try {
            // Results are keyed by class name, so a second result for the same component replaces
            // the first instead of counting twice.
            final String key = componentClass.getName();
            mDoneInitializers.put(key, componentResult);
        } finally {
            // The check sits in finally, so the report still fires if the put throws. For example,
            // with 3 expected, the third distinct class to arrive triggers onCompleted.
            if (mDoneInitializers.size() >= mExpectedSize) {
                postDoneInitializers("onCompleted");
            }
        }
    }

    private void doInitialize(@NonNull Context context) {
        final String userId = getUserId();
        Users.logger().i(TAG, "do initialize for User@" + (userId.isEmpty() ? "None" : userId));

        mInitializerStore = newInitializerStore(context);
        // Results still pending for the previous user are reported as onUserChanged before
        // counting restarts.
        if (mDoneInitializers != null) {
            postDoneInitializers("onUserChanged");
            mDoneInitializers = null;
        }
        // Counting restarts at zero. initContext and each resolvable component add one, so the
        // expected size is one plus the number of components found.
        mExpectedSize = 0;
        // This cancels any earlier timeout, so only one 30 second timer runs, measured from the
        // latest initialization.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(() -> {
            if (mDoneInitializers == null && mExpectedSize == 0) {
                // 如果map为null且期望数为0说明已经onCompleted了。这种情况下就不再执行超时相关逻辑
                return;
            }
            postDoneInitializers("onTimeout");
        }, 30 * 1000L);

        // 重新更新UserContext
        initContext();
        // 初始化其余的对外Service代理
        initComponents(context);
    }

    @NonNull
    public static UserOwner getInstance() {
        return INSTANCE;
    }

    @MainThread
    @NonNull
    public static UserOwner init(@NonNull Context context) {
        // The context is kept statically so the id observer and the stale-context check can call
        // init again without one.
        sAppContext = context.getApplicationContext();

        // Failures are logged wrapped in StartupException instead of thrown, so the startup caller
        // still gets the instance.
        try {
            INSTANCE.doInitialize(context);
        } catch (Exception e) {
            Users.logger().e(TAG, "Fail to do initialize.", new StartupException(e));
        }
        return INSTANCE;
    }

    private void initComponents(@NonNull Context context) {
        final Set<Class<? extends Initializer2<?>>> componentSet = (Set) AppStartup.discoverComponents(
                context,
                Initializer2.class,
                context.getString(R.string.androidx_user_startup)
        );

        Users.logger().i(TAG, "Discovered component: " + componentSet);
        for (final Class<? extends Initializer2<?>> component : componentSet) {
            try {
                // 1. 获取组件装配器。
                final LiveFuture<Object> liveInitializer = getInitializerStore().getInitializer(component);
                // The count goes up only after getInitializer returns, so a component whose lookup
                // throws is logged and never expected.
                mExpectedSize++;

                // Failures and results both count toward completion, so a failing component does
                // not hold the batch open until the timeout.
                liveInitializer.observeForever(new ResultCallback5<Object>() {
                    @Override
                    public void onException(@NonNull Exception exc) {
                        addDoneInitializer(component, Optional.fromThrowable(exc));
                    }

                    @Override
                    public void onResult(@NonNull Object result) {
                        addDoneInitializer(component, Optional.ofNullable(result));
                    }
                });
            } catch (Exception e) {
                Users.logger().e(TAG, "Fail to async initialize component: " + component);
            }
        }
    }

    private void initContext() {
        // The id is captured now so the callbacks can tell whether the user switched while the
        // context was being built.
        final String userId = getUserId();
        final LiveFuture<UserContext> liveInitializer =
                getInitializerStore().getInitializer(UserContextInitializer.class);
        // Until a callback runs, isContextInitialized is false, getUserContext throws, the live
        // context holds null, and the id observer skips init.
        mContextInitializing = true;
        mUserContext = null;
        mSourceUserContext.setValue(null);
        mExpectedSize++;

        liveInitializer.observeForever(new ResultCallback5<UserContext>() {
            @Override
            public void onException(@NonNull Exception exc) {
                Users.logger().e(TAG, "Fail to initialize UserContext.", exc);
                addDoneInitializer(UserContextInitializer.class, Optional.fromThrowable(exc));
                mContextInitializing = false;
                if (!Objects.equals(userId, getUserId())) {
                    init(sAppContext);
                }
            }

            @Override
            public void onResult(@NonNull UserContext result) {
                Users.logger().i(TAG, "UserContext is initialized.");
                addDoneInitializer(UserContextInitializer.class, Optional.ofNullable(result));
                mContextInitializing = false;
                // For example, if the build started for id A and the id became B in the meantime,
                // init runs for B and A's context is never published.
                if (!Objects.equals(userId, getUserId())) {
                    init(sAppContext);
                    return;
                }
                mUserContext = result;
                mSourceUserContext.setValue(result);
            }
        });
    }

    private void postDoneInitializers(@NonNull String reason) {
        final Map<String, Optional<Object>> newInitializers;
        // The snapshot is taken before the reset below, because the logging runs later on the main
        // looper.
        if (mDoneInitializers == null) {
            newInitializers = new TreeMap<>();
        } else {
            newInitializers = new TreeMap<>(mDoneInitializers);
        }
        final int capEnsure = mExpectedSize;
        // Success needs as many entries as expected and every entry present. Expected 4 with 3
        // entries, or 4 entries with one absent, takes the warning branch.
        final boolean success = newInitializers.size() == capEnsure && newInitializers.values().stream().allMatch(Optional::isPresent);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                Users.logger().i(TAG, "[" + reason + "] completed userInitializers size = " + newInitializers.size());
                Users.logger().i(TAG, "[" + reason + "] completed userInitializers = " + newInitializers);
            } else {
                Users.logger().w(TAG, "[" + reason + "] expectedSize = " + capEnsure + ", but actual completed userInitializers size = " + newInitializers.size());
                Users.logger().w(TAG, "[" + reason + "] completed userInitializers = " + newInitializers);
            }

        });
        // The doInitialize timeout reads these reset values to skip once a batch is reported.
        mDoneInitializers = null;
        mExpectedSize = 0;
    }

    @NonNull
    private static InitializerStore newInitializerStore(@NonNull Context context) {
        return InitializerStore.create(context, RuntimeOwner.getInstance().getInitializerStore());
    }

    /**
     * All instance fields are initialized before this body runs, so mLiveUserId already exists
     * when the observer is attached. The observer is never removed.
     */
    @AnyThread
    private UserOwner() {
        // 主动监听LiveUserId的变化。一般保留App内存的情况下需要重新更新UserContext
        LiveDataUtils.runOnMain(() -> mLiveUserId.observeForever(userId -> {
            final Context appContext = sAppContext;
            // Id changes are ignored before the first init, and deferred while a context is still
            // being built.
            if (appContext != null && !mContextInitializing) {
                init(appContext);
            }
        }));
    }

    @NonNull
    public InitializerStore getInitializerStore() {
        final InitializerStore store = mInitializerStore;
        if (store == null) {
            throw new IllegalStateException(this + " never initialize yet.");
        }
        return store;
    }

    @NonNull
    public LiveData<AimeUserinfo> getLiveUserAime() {
        return mLiveAimeUser;
    }

    @NonNull
    public LiveData<UserContext> getLiveUserContext() {
        return mLiveUserContext;
    }

    @NonNull
    public LiveData<String> getLiveUserId() {
        return mLiveUserId;
    }

    @NonNull
    public UserContext getUserContext() {
        // This also throws while a new user's context is being built, because initContext clears
        // the previous one first.
        if (!isContextInitialized()) {
            throw new IllegalStateException(this + " is initializing or never initialize yet.");
        }
        return mUserContext;
    }

    @NonNull
    public String getUserId() {
        // This is never null, because LiveUserId returns an empty string when unset; per-user keys
        // for that case end in "_".
        return mLiveUserId.getValue();
    }

    public boolean hasShowedNewerKyc() {
        final String userId = getUserId();
        return MmkvManager.getInstance().getDefaultMmkv().getBoolean(NEWER_OPERATION_MMKV_SHOW_KEY + "_" + userId, false);
    }

    /**
     * Resolves one component on demand from the current store. The outcome is only logged, not
     * counted in the startup batch.
     */
    @NonNull
    public <T> LiveFuture<T> initializeComponent(@NonNull Class<? extends Initializer2<T>> component) {
        final LiveFuture<T> liveInitializer = getInitializerStore().getInitializer(component);
        liveInitializer.observeForever(new ResultCallback5<T>() {
            @Override
            public void onException(@NonNull Exception exc) {
                Users.logger().w(TAG, exc);
            }

            @Override
            public void onResult(@NonNull T result) {
                Users.logger().i(TAG, component + " is initialized.");
            }
        });
        return liveInitializer;
    }

    public boolean isContextInitialized() {
        return mUserContext != null;
    }

    public boolean isTodayCreatedAccount() {
        long createTime = GalvoTroManager.getInstance().getUserModel().getCreateTime();
        // A create time that is not positive falls back to the per-user stored value. If that is
        // also 0, the account counts as created today.
        if (createTime <= 0) {
            final String userId = getUserId();
            createTime = MmkvManager.getInstance().getDefaultMmkv().getLong(USER_ID_CREATE_TIME + "_" + userId, 0L);
        }

        if (createTime <= 0) {
            return true;
        }

        return legacyCompatService.isTodayData(createTime, true);
    }

    @AnyThread
    public void setAimeUserInfo(@NonNull AimeUserinfo userinfo) {
        mLiveAimeUser.postValue(userinfo);
    }

    public void setNewerOperationShowedFlag() {
        final String userId = getUserId();
        MmkvManager.getInstance().getDefaultMmkv().putBoolean(NEWER_OPERATION_MMKV_SHOW_KEY + "_" + userId, true);
    }

    @AnyThread
    public void setUserId(@NonNull String userId) {
        Objects.requireNonNull(userId);
        // The id is posted so any thread may call this. LiveUserId drops an id equal to the
        // current one, so only a real change reaches the id observer.
        mLiveUserId.postValue(userId);
    }

    @NonNull
    private static final UserOwner INSTANCE = new UserOwner();
    @NonNull
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private SortedMap<String, Optional<Object>> mDoneInitializers;
    private int mExpectedSize = 0;

    private WebHostBridge legacyCompatService;

    {
        legacyCompatService = ServiceLocator5.getService(WebHostBridge.class);
    }

    @NonNull
    private final LiveUserId mLiveUserId = new LiveUserId();
    @Nullable
    private UserContext mUserContext = null;
    @NonNull
    private final MutableLiveData<UserContext> mSourceUserContext = new MutableLiveData<>(null);
    @NonNull
    private final MutableLiveData<AimeUserinfo> mLiveAimeUser = new MutableLiveData<>(AimeUserinfo.Companion.ofDefault());
    @NonNull
    private final LiveData<UserContext> mLiveUserContext = LiveDataUtils.distinctAsync(mSourceUserContext);
    @Nullable
    private InitializerStore mInitializerStore;
    /**
     * This is true from the start of a UserContext build until its callback runs. While it is set,
     * the id observer defers init.
     */
    private boolean mContextInitializing;
    @Nullable
    private static Context sAppContext;
}
