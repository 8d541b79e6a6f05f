/*
 * Requests runtime permissions for a FragmentActivity and reports the outcome to a
 * PermissionCallback. request takes one of three paths. If every permission is already held, the
 * strategy decides whether a branch-choice dialog is needed. If none was denied before, the system
 * request runs directly. Otherwise a PermissionDialog explaining the request is shown while the
 * system request runs. Results from the library callbacks and the branch dialog are posted to the
 * main thread and collected by updateAndNotify. Once every requested permission has a status,
 * updateAndNotify saves the results and calls back.
 */
package com.evtanix.permission.requester;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.evtanix.permission.requester.text.Text;
import com.zenvivo.android.b2c.libandroid.HXPermission;
import com.zenvivo.android.b2c.libandroid.permission.OnPermissionCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DefaultStrategy;
import unnamed.GrantorFactory;
import unnamed.PermissionCallback;
import unnamed.PermissionChecker2;
import unnamed.PermissionPrefs;
import unnamed.PermissionResult;
import unnamed.PermissionStatusReader;

/**
 * <h>Description:</h>
 * <p>
 * 这是权限请求的核心类, 可以用它去请求权限。
 * </p>
 * <p>
 * 想要使用某种授权框架, 构造一个PermissionChecker2传入,
 * 如果不传strategy或者传null, 那么就使用默认的授权框架{@link DefaultStrategy}
 * </p>
 * <p>
 * 这里的几个名字:
 * Permission 一组权限申请的配置, 包括权限描述文案, 要请求的权限
 * PermissionChecker2 权限请求策略
 * PermissionResult 所有请求中的权限的结果
 * PermissionStatus 单个权限的状态
 * </p>
 *
 * @see Permission 权限配置
 * @see PermissionChecker2 权限策略
 * @see PermissionResult 权限中的结果集合
 * @see PermissionStatus 权限单项状态
 */
public final class PermissionRequester {

    /**
     * Shared by all instances; library and branch-dialog results are posted through it, so
     * updateAndNotify and the callback run on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Static, so it reflects a request from any instance. requestPermissions sets it to true; it
     * is cleared by updateAndNotify, or directly in the library callbacks when there is no
     * callback.
     */
    public static boolean requesting = false;

    /**
     * Stays null until request runs, and request fills in DefaultStrategy if nothing was set.
     */
    @Nullable
    public PermissionChecker2 strategy;

    /**
     * Collects statuses across the separate denied and granted library callbacks of the current
     * request. It is replaced by a fresh map once the result is delivered.
     */
    @NonNull
    public Map<String, PermissionStatus> statusMap = new HashMap<>();
    /**
     * Must be set before request, either by setPermission or by usePermissions with a recognized
     * set, because request uses it without a check.
     */
    public Permission permission;
    public final FragmentActivity activity;

    public static PermissionRequester create(@NonNull FragmentActivity activity) {
        return new PermissionRequester(activity);
    }

    public PermissionRequester(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionRequester setStrategy(@Nullable PermissionChecker2 strategy) {
        this.strategy = strategy;
        return this;
    }

    public PermissionRequester setPermission(@NonNull Permission permission) {
        this.permission = permission;
        return this;
    }

    /**
     * Builds a Permission with predefined title and content text when Constants.TextFactory
     * recognizes the given permission set. When it does not, the instance is returned unchanged
     * and any Permission set earlier stays in place.
     */
    public PermissionRequester usePermissions(@NonNull String... permissions) {
        // 查找是不是配好的
        Constants.TextFactory factory = Constants.TextFactory.find(permissions);

        if (factory == null) {  // 没找到只能凑合用
            return this;
        }

        this.permission = Permission.builder(permissions)
                .title(Text.fromResource(factory.getTitle()))
                .content(Text.fromResource(factory.getContent()))
                .build();
        return this;
    }

    /**
     * Only a destroyed activity is rejected; the lifecycle state is read just to go into the
     * exception message.
     */
    public final void checkLifecycle(@NonNull FragmentActivity activity) {
        Lifecycle.State state = activity.getLifecycle().getCurrentState();
        if (activity.isDestroyed()) {
            String prefix = activity.getLocalClassName() + " performing in a wrong lifecycle state : ";
            throw new IllegalStateException(prefix + state.toString());
        }
    }



    /**
     * 判断这些权限是否已经全部通过了,
     * 特殊地方是, 如果传入的是空数组, 那么认定为没有通过
     *
     * @param permissions 权限数组
     * @return 没通过就返回false, 通过了就返回true
     */
    public static boolean hasAllPermissions(@NonNull Context context, @NonNull String... permissions) {
        if (permissions.length == 0) {
            return false;
        }

        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }

        return true;
    }

    /**
     * When allGranted is true, every listed permission is GRANTED. Otherwise each is classified by
     * shouldShowRequestPermissionRationale: true gives DENIED, and false gives DENIED_NOT_SHOW,
     * which after a denial usually means the system will not prompt again. For example, a denied
     * camera permission with rationale true maps to DENIED.
     */
    @NonNull
    public final Map<String, PermissionStatus> buildStatusMapFromList(boolean allGranted, @NonNull List<String> permissions) {
        Map<String, PermissionStatus> map = new HashMap<>();
        for (String permission : permissions) {
            if (allGranted) {
                map.put(permission, PermissionStatus.GRANTED);
            } else {
                boolean shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                if (shouldShow) {
                    map.put(permission, PermissionStatus.DENIED);
                } else {
                    map.put(permission, PermissionStatus.DENIED_NOT_SHOW);
                }
            }
        }
        return map;
    }

    /**
     * 在给定的权限数组中, 判断是否有至少一个权限是曾经拒绝状态
     *
     * @param permissions 权限数组
     * @return 是否有denied的权限
     */
    public final boolean hasDeniedPermission(@NonNull List<String> permissions) {
        if (permissions.isEmpty()) {
            return false;
        }

        // Only the DENIED status counts here; any other status read for a permission, such as
        // DENIED_NOT_SHOW, does not lead to the explanation dialog.
        Map<String, PermissionStatus> statusMap = PermissionStatusReader.getStatuses(activity, permissions);
        for (String permission : permissions) {
            if (statusMap.get(permission) == PermissionStatus.DENIED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 关闭正在展示的弹框dialog
     *
     * @param topDialog 要关闭的dialog
     */
    public final void dismissDialog(@Nullable PermissionDialog topDialog) {
        if (topDialog != null) {
            // Allowing state loss lets the dismissal go through even after the activity has saved
            // its state, where a plain dismiss would throw.
            topDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Persists a finished result in this order: a GrantorFactory strategy is told which
     * permissions were requested, then all statuses are stored, then each granted permission's
     * branch key is recorded. A DefaultStrategy records the whole Permission only when every entry
     * is GRANTED. For example, {CAMERA: GRANTED, MIC: DENIED} leaves allGranted false, so
     * addPermission is skipped.
     */
    public final void saveResults(@NonNull Map<String, PermissionStatus> statusMap) {
        if (strategy instanceof GrantorFactory) {
            ((GrantorFactory) strategy).update(permission.getPermissions());
        }

        PermissionPrefs.saveStatuses(activity, statusMap);
        boolean allGranted = true;

        for (Map.Entry<String, PermissionStatus> entry : statusMap.entrySet()) {
            if (entry.getValue() == PermissionStatus.GRANTED) {
                if (strategy instanceof GrantorFactory) {
                    String perKey = ((GrantorFactory) strategy).getBranchKeys().get(entry.getKey());
                    // A granted permission with no branch key is logged and skipped, but it still
                    // counts as granted for allGranted.
                    if (perKey == null) {
                        Log.e("PermissionRequester", "savePermissionStatus: ", new IllegalArgumentException("can't find permission key!"));
                        continue;
                    }

                    PermissionPrefs.addBranch(activity, entry.getKey(), perKey);
                }
            } else {
                allGranted = false;
            }
        }

        if (strategy instanceof DefaultStrategy && allGranted) {
            PermissionPrefs.addPermission(activity, permission);
        }
    }

    @MainThread
    public void request(@Nullable PermissionCallback callback) {
        // 检查生命周期, Activity已销毁时不能请求
        try {
            // Any failure is rethrown as IllegalStateException; request2 catches it and passes it
            // to the callback instead.
            checkLifecycle(activity);
        } catch (Exception ex) {
            throw new IllegalStateException("Fail to request permission this moment because : ", ex);
        }

        // The default is stored in the field, so later calls on this instance reuse it.
        if (strategy == null) {
            strategy = DefaultStrategy.create(activity);
        }

        // 情况1: 已经授权了, 传递授权结果, 有可能还弹出分支选择
        if (hasAllPermissions(activity, permission.getPermissions())) {
            requestWithStrategy(strategy, callback);
            return;
        }

        // 情况2: 没有曾被拒绝的权限, 直接请求系统权限
        if (!hasDeniedPermission(permission.getPermissionList())) {
            requestPermissions(permission.getPermissions(), null, callback);
            return;
        }

        // 情况3: 有曾被拒绝的权限, 展示权限说明弹框并请求系统权限
        PermissionDialog dialog = PermissionDialog.newBuilder()
                .setPermission(permission)
                .build();
        // The dialog is shown before the library request starts and is dismissed in both the
        // denied and granted library callbacks.
        requestPermissions(permission.getPermissions(), dialog, callback);
    }

    /**
     * The same request, with a failure to start it (such as a destroyed activity) handed to the
     * callback's onException instead of thrown.
     */
    @MainThread
    public void request2(@NonNull PermissionCallback callback) {
        try {
            request(callback);
        } catch (Exception e) {
            callback.onException(e);
        }
    }

    /**
     * 已经拥有系统权限时, 按策略检查是否还需要弹出分支选择框
     */
    public final void requestWithStrategy(@NonNull PermissionChecker2 strategy, @Nullable PermissionCallback callback) {
        // When the strategy does not accept the Permission, the branch dialog decides. Allow
        // treats every permission as granted; Deny marks every one PURPOSE_DENIED. Either result
        // is delivered later through the main handler.
        if (!strategy.check(permission)) {     // 没有授权
            PermissionBranchDialog branchDialog = PermissionBranchDialog.newBuilder()
                    .setPermission(permission)
                    .build();
            branchDialog.setCallback(new PermissionBranchDialog.Callback() {
                @Override
                public void onAllow() {
                    // 把接下来的事情放到主线程handler里去执行
                    PermissionRequester.getMainHandler().post(() -> grantAll(callback));
                }
                @Override
                public void onDeny() {
                    // 这种情况下, 要把权限全部设置成拒绝
                    Map<String, PermissionStatus> map = createStatusMap(permission.getPermissions(), PermissionStatus.PURPOSE_DENIED);
                    // Without a callback nothing is posted, so nothing is saved.
                    if (callback != null) {
                        PermissionRequester.getMainHandler().post(() -> updateResults(map, callback));
                    }

                }

                private void updateResults(Map<String, PermissionStatus> map, PermissionCallback callback2) {
                    updateAndNotify(map, permission.getPermissions(), callback2);
                }

                private void grantAll(PermissionCallback callback2) {
                    grantAllPermissions(callback2);
                }
            });

            // showNow commits synchronously, so the dialog is added before this method returns.
            branchDialog.showNow(activity.getSupportFragmentManager(), "PermissionRequester");
        } else {        // 已经对所有权限授权了
            grantAllPermissions(callback);
        }
    }

    /**
     * Duplicate names in the array collapse to one key, so the map can have fewer entries than the
     * array.
     */
    @NonNull
    public final Map<String, PermissionStatus> createStatusMap(@NonNull String[] permissions, @NonNull PermissionStatus status) {
        Map<String, PermissionStatus> map = new HashMap<>();
        for (String p : permissions) {
            map.put(p, status);
        }
        return map;
    }

    /**
     * @param statusMap          要更新的结果
     * @param originPermissions  原始请求的权限, 结果数量与之相同时才回调
     * @param callback           回调
     */
    public final void updateAndNotify(@NonNull Map<String, PermissionStatus> statusMap,
                                         @NonNull String[] originPermissions,
                                         @NonNull PermissionCallback callback) {
        // Merges instead of replacing, because the denied and granted callbacks each deliver part
        // of the result. For example, with three requested permissions, one denial leaves size 1
        // and nothing happens. A later grant of two brings the size to 3, and only then are the
        // results saved and reported and the map reset.
        getStatusMap().putAll(statusMap);

        if (getStatusMap().size() == originPermissions.length) {
            saveResults(getStatusMap());
            callback.onResult(PermissionResult.of(getStatusMap()));    // 通知外界结果回来了
            // Reassigned rather than cleared, so the map just passed to PermissionResult.of is
            // left untouched.
            this.statusMap = new HashMap<>();
            setRequesting(false);
        }
    }

    @NonNull
    public final Map<String, PermissionStatus> getStatusMap() {
        return statusMap;
    }

    /**
     * 把当前的权限全都当作已授权
     */
    public final void grantAllPermissions(@Nullable PermissionCallback callback) {
        // 全部设置成"允许"
        Map<String, PermissionStatus> map = createStatusMap(permission.getPermissions(), PermissionStatus.GRANTED);
        // With a null callback the statuses are neither merged nor saved.
        if (callback != null) {
            updateAndNotify(map, permission.getPermissions(), callback);
        }
    }

    /**
     * 请求系统权限, 传入dialog时同时展示顶部的权限说明弹框
     */
    public final void requestPermissions(@NonNull String[] permissions,
                                    @Nullable PermissionDialog permissionDialog,
                                    @Nullable PermissionCallback callback) {
        // Set before the dialog and the library call.
        setRequesting(true);
        if (permissionDialog != null) {
            permissionDialog.showNow(activity.getSupportFragmentManager(), "PermissionRequester");
            Log.d("PermissionRequester", "show top Dialog");
        }

        HXPermission.with(activity)
                .dangerousPermission(permissions)
                .request(new OnPermissionCallback() {

                    private void notifyDenied(Map<String, PermissionStatus> statusMap, String[] originPermissions, PermissionCallback callback) {
                        updateAndNotify(statusMap, originPermissions, callback);
                    }

                    private void notifyGranted(Map<String, PermissionStatus> statusMap, String[] originPermissions, PermissionCallback callback) {
                        // 回调授权结果并且保存, 一起
                        updateAndNotify(statusMap, originPermissions, callback);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> denied, boolean never,
                                         @NonNull List<String> deniedForever, boolean quick) {
                        // Merges both denial lists so each permission is classified by rationale
                        // in buildStatusMapFromList; this changes the list the library passed in.
                        denied.addAll(deniedForever);
                        Map<String, PermissionStatus> statusMap = buildStatusMapFromList(false, denied);

                        // 关闭弹框
                        dismissDialog(permissionDialog);

                        if (callback != null) {
                            // Posting runs the merge on the main thread after the dialog is
                            // dismissed. The original permissions array is passed so that
                            // updateAndNotify can tell when every permission has a status.
                            PermissionRequester.getMainHandler().post(() -> notifyDenied(statusMap, permissions, callback));
                        } else {
                            setRequesting(false);
                        }
                    }

                    @Override
                    public void onGranted(@NonNull List<String> granted, boolean quickly) {
                        // Only the permissions listed as granted are marked here; the others
                        // arrive through onDenied, and updateAndNotify delivers once both parts
                        // add up to the full count.
                        Map<String, PermissionStatus> map = buildStatusMapFromList(true, granted);
                        dismissDialog(permissionDialog);

                        if (callback != null) {
                            PermissionRequester.getMainHandler().post(() -> notifyGranted(map, permissions, callback));
                        } else {
                            setRequesting(false);
                        }
                    }

                });
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Asks the system for the current grant state of a single permission.
     */
    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void setRequesting(boolean requesting) {
        PermissionRequester.requesting = requesting;
    }

}
