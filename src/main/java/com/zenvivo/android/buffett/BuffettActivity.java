/*
 * Runs a media picker screen that loads albums into a title-bar dropdown, shows the chosen album's
 * grid in a fragment and tracks picked items in a selection collection that drives the bottom bar.
 * A result leaves by one of three routes: the apply button, the preview screen returning with its
 * apply flag, or a camera capture. Each route builds an intent with a URI list, a path list and a
 * capture flag. When a crop filter is set and exactly one image is chosen, startCrop runs first,
 * and its output returns under request code 69 before the screen finishes. The
 * MediaSelectionConfig singleton is read at creation, receives the selection on apply and has its
 * callback and filter cleared on destroy.
 */
package com.zenvivo.android.buffett;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtanix.android.buffett.MimeType;
import com.evtanix.permission.requester.PermissionRequester;
import com.zenvivo.android.buffett.internal.entity.Album;
import com.evtanix.android.buffett.internal.entity.PicItem;
import com.zenvivo.android.buffett.internal.model.AlbumCollection;
import com.zenvivo.android.buffett.internal.ui.PicSelectionFragment;
import com.zenvivo.android.buffett.internal.ui.PreviewActivity;
import com.zenvivo.android.buffett.internal.ui.adapter.PicItemAdapter;

import java.io.File;
import java.util.ArrayList;

import unnamed.AlbumDropdown;
import unnamed.AlbumsAdapter;
import unnamed.CaptureManager;
import unnamed.ColorResources;
import unnamed.CropResultUri;
import unnamed.DebugLog;
import unnamed.DrawableResources;
import unnamed.GrantorBranch;
import unnamed.GrantorFactory;
import unnamed.HandlerUtils;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.MediaSelectionConfig;
import unnamed.MediaUtils;
import unnamed.NetworkUtils3;
import unnamed.PermissionCallback;
import unnamed.PermissionResult;
import unnamed.PickerBuilder;
import unnamed.SelectedItemCollection;
import unnamed.StringResources2;
import unnamed.TimeFormatUtil;
import unnamed.UriPathUtils;

/**
 * 主界面
 */
public class BuffettActivity extends AppCompatActivity implements
        AlbumCollection.AlbumCallbacks, AdapterView.OnItemSelectedListener,
        PicSelectionFragment.SelectionProvider, View.OnClickListener,
        PicItemAdapter.CheckStateListener, PicItemAdapter.OnPhotoCapture, PicItemAdapter.OnMediaClickListener {

    /**
     * showAlbum toggles container and emptyView so only one of them is visible.
     */
    public View container;
    public View emptyView;
    public TextView previewButton;
    public TextView applyButton;
    public TextView selectedCountView;
    public FrameLayout bottomToolbar;
    public CaptureManager captureManager;
    /**
     * openAppSettings uses this request code, and onActivityResult checks it before anything else
     * so that coming back from settings asks for the camera again.
     */
    public int settingsRequestCode = 3001;
    /**
     * Holds the most recently shown camera-denied dialog.
     */
    public Dialog cameraDialog;
    /**
     * Assigned in onCreate; isFinishOnCancel and isFrontCamera read it, so they depend on onCreate
     * having run.
     */
    public MediaSelectionConfig spec;
    public AlbumsAdapter albumAdapter;
    /**
     * Created in initToolbar; onPause still checks it for null before dismissing it.
     */
    public AlbumDropdown folderPopup;
    public final AlbumCollection albumCollection = new AlbumCollection();
    // 已选中的图片信息
    public SelectedItemCollection selectionCollection = new SelectedItemCollection(this);
    /**
     * Set in onPause. The next onAlbumLoad then skips its default-album selection once and resets
     * the flag to false.
     */
    public boolean paused;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The night mode comes from the caller's intent extra and is applied before super.onCreate
        // and setContentView run.
        boolean enterIsDark = getIntent().getBooleanExtra("key_is_dark", false);
        if (enterIsDark) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        // Window features must be requested before content is set, so this call precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        //自定义图片选择配置
        spec = MediaSelectionConfig.getInstance();

        setContentView(LayoutResources.buffett_activity);

        //启用拍照时初始化拍照管理
        if (spec.captureEnabled) {
            // captureManager stays null when capture is disabled, which is why the permission
            // callback checks it before dispatching.
            captureManager = new CaptureManager(this);
            if (spec.captureStrategy == null) {
                // Capture cannot start without a strategy, so a missing strategy fails at
                // creation.
                throw new RuntimeException("Don't forget to set CaptureStrategy.");
            }
            captureManager.setCaptureStrategy(spec.captureStrategy);
        }

        //界面初始化
        initViews();

        // 优先使用配置中保存的数据
        Bundle b = MediaSelectionConfig.getInstance().getArguments();
        // Arguments stored by an earlier apply take precedence over savedInstanceState when
        // restoring the selection.
        if (b != null) {
            selectionCollection.restoreState(b);
        } else {
            //获取 选中的图片
            selectionCollection.restoreState(savedInstanceState);
        }

        //配置数据
        selectionCollection.updateIndexes();

        //获取 图片所有文件夹
        albumCollection.onRestoreInstanceState(savedInstanceState);
        // initViews has already registered this activity through albumCollection.onCreate, so
        // onAlbumLoad can receive the loaded cursor.
        albumCollection.loadAlbums();

        // Brings the bar in line with the selection restored above.
        updateBottomBar();

        //直接申请相机权限执行拍照
        if (spec.captureAtStart) {
            // Capture-at-start mode skips the grid and asks for the camera at once.
            capture();
        }
    }

    /**
     * Binds the toolbar, the bottom bar and the grid or empty containers. updateBottomBar uses
     * previewButton, applyButton and selectedCountView, so this must run before it.
     */
    public final void initViews() {
        View rootLayout = findViewById(IdResources.root);
        rootLayout.setBackgroundColor(getResources().getColor(ColorResources.buffett_global_bg));
        initToolbar();
        bottomToolbar = findViewById(IdResources.bottom_toolbar);

        previewButton = findViewById(IdResources.button_preview);
        applyButton = findViewById(IdResources.button_apply);
        selectedCountView = findViewById(IdResources.text_num);
        previewButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        container = findViewById(IdResources.container);
        emptyView = findViewById(IdResources.empty_view);
        bottomToolbar.setBackgroundColor(getResources().getColor(ColorResources.buffett_photo_edit_save_bg));
    }

    /**
     * The back arrow routes to onBackPressed, so it also reports RESULT_CANCELED. The title view
     * doubles as the dropdown's selected-text label: it has a down arrow on its right and is
     * limited to one ellipsized line of at most 9 ems.
     */
    public final void initToolbar() {
        ImageView back = findViewById(IdResources.iv_back);
        back.setContentDescription(getResources().getString(StringResources2.buffett_back));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView title = findViewById(IdResources.tv_title);
        title.setTextColor(getResources().getColor(ColorResources.buffett_white));
        title.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(DrawableResources.buffett_forward_down), null);
        title.setCompoundDrawablePadding(20);
        title.setMaxEms(9);
        title.setMaxLines(1);
        title.setEllipsize(TextUtils.TruncateAt.END);

        View anchor = findViewById(IdResources.anchorView);
        // The adapter starts without a cursor; onAlbumLoad supplies one later.
        albumAdapter = new AlbumsAdapter(this, null, false);
        AlbumDropdown fp = new AlbumDropdown(this);
        this.folderPopup = fp;
        fp.setItemSelectedListener(this);
        fp.setSelectedText(title);
        fp.setAnchorView(anchor);
        fp.setAdapter(albumAdapter);
        // Registers the album callbacks. In onCreate this runs inside initViews, before loadAlbums
        // is called.
        albumCollection.onCreate(this, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selection and the current album position so that a recreated screen restores
        // both in onCreate.
        selectionCollection.saveState(outState);
        albumCollection.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bar is refreshed only when removeInvalidFiles returns true.
        if (selectionCollection.removeInvalidFiles()) {
            updateBottomBar();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (folderPopup != null) {
            folderPopup.dismissPopup();
        }
        // Marks the pause so that the next album load keeps the current grid instead of
        // reselecting the default album.
        paused = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        albumCollection.onDestroy();
        // Clears per-session state in the shared config, so a later picker does not reuse this result
        // callback or crop filter.
        MediaSelectionConfig.getInstance().resultCallback = null;
        MediaSelectionConfig.getInstance().filter = null;
    }

    @Override
    public void onBackPressed() {
        //返回用于表示用户取消了操作。
        setResult(Activity.RESULT_CANCELED);
        // The cancel result is set before super finishes the activity, so the caller sees
        // RESULT_CANCELED.
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from settings is handled first, whatever resultCode comes back. After that,
        // any result other than RESULT_OK stops the processing.
        super.onActivityResult(requestCode, resultCode, data);

        //从应用设置页返回
        if (requestCode == settingsRequestCode) {
            //重新申请相机权限
            requestCameraPermission(this);
            return;
        }

        // In capture-at-start mode the screen opened straight into the camera (see onCreate), so a
        // cancelled result closes the whole picker.
        if (resultCode != RESULT_OK) {
            // Outside capture-at-start mode, a cancelled result leaves the grid open.
            if (isFinishOnCancel()) {
                finish();
            }

            return;
        }

        //【文件正常的返回】
        if (requestCode == 23) {
            //预览页返回
            try {
                // A null data intent or missing bundle throws here; the catch below logs it and
                // the screen stays open.
                Bundle resultBundle = data.getBundleExtra("extra_result_bundle");
                ArrayList<PicItem> selected = resultBundle.getParcelableArrayList("state_selection");
                int collectionType = resultBundle.getInt("state_collection_type", 0);
                boolean applyNow = data.getBooleanExtra("extra_result_apply", false);

                // The apply flag means the user confirmed in preview. Each returned item
                // contributes its URI and a path resolved from that URI, in the same order.
                if (applyNow) {
                    //相当于结束模式，将选中的图片回调给接口

                    Intent result = new Intent();
                    ArrayList<Uri> selectedUris = new ArrayList<>();
                    ArrayList<String> selectedPaths = new ArrayList<>();
                    if (selected != null) {
                        for (PicItem item : selected) {
                            selectedUris.add(item.getUri());
                            selectedPaths.add(UriPathUtils.getPath(this, item.getUri()));
                        }
                    }
                    result.putParcelableArrayListExtra("extra_result_selection", selectedUris);
                    result.putStringArrayListExtra("extra_result_selection_path", selectedPaths);

                    //自定义图片选择配置
                    MediaSelectionConfig.getInstance().setArguments(resultBundle);

                    //选择图片不是来源于相机
                    result.putExtra("extra_result_selection_capture", false);

                    if (needsCrop(selectedPaths)) {
                        startCrop(selectedUris, selectedPaths);
                    } else {
                        finishWithResult(result);
                    }
                } else {
                    //更新选中状态
                    selectionCollection.setItems(selected, collectionType);
                    Fragment f = getSupportFragmentManager().findFragmentByTag(PicSelectionFragment.class.getSimpleName());
                    if (f instanceof PicSelectionFragment) {
                        ((PicSelectionFragment) f).refreshMediaGrid();
                    }
                    updateBottomBar();
                }
            } catch (Exception e) {
                DebugLog.printStackTrace(e);
            }
        }
        //点击相机拍照完成，返回可用图
        else if (requestCode == 24) {
            //拍照返回的文件
            Uri contentUri = captureManager.getCurrentPhotoUri();
            String path = captureManager.getCurrentPhotoPath();

            ArrayList<Uri> selected = new ArrayList<>();
            selected.add(contentUri);
            ArrayList<String> selectedPath = new ArrayList<>();
            selectedPath.add(path);

            Intent result = new Intent();
            result.putParcelableArrayListExtra("extra_result_selection", selected);
            result.putStringArrayListExtra("extra_result_selection_path", selectedPath);

            //选择图片来源于相机
            result.putExtra("extra_result_selection_capture", true);

            if (needsCrop(selectedPath)) {
                startCrop(selected, selectedPath);
            } else {
                //返回结果给给调用Activity
                finishWithResult(result);
            }
        }
        //图片裁剪返回
        else if (requestCode == 69) {
            try {
                // When the crop output URI is null, both lists stay empty but the screen still
                // finishes with them.
                Uri outputUri = CropResultUri.getOutputUri(data);
                Intent pendingResult = new Intent();

                ArrayList<Uri> selectedList = new ArrayList<>();
                ArrayList<String> pathList = new ArrayList<>();

                if (outputUri != null) {
                    selectedList.add(outputUri);
                    pathList.add(UriPathUtils.getPath(this, outputUri));
                }

                pendingResult.putParcelableArrayListExtra("extra_result_selection", selectedList);
                pendingResult.putStringArrayListExtra("extra_result_selection_path", pathList);
                //选择图片不是来源于相机
                pendingResult.putExtra("extra_result_selection_capture", false);

                finishWithResult(pendingResult);
            } catch (Exception e) {
                DebugLog.printStackTrace(e);
            }
        }
    }

    //编辑图片
    public void startCrop(ArrayList<Uri> selectedList, ArrayList<String> pathList) {
        // Walks pathList by selectedList's indexes, so both lists must be the same length. Every
        // path goes into albumPaths, and only the first image path becomes the crop source. For
        // example, with paths [clip.mp4, pic.jpg], the source is pic.jpg. Content URIs and network
        // URLs are parsed as they are; plain paths are wrapped with Uri.fromFile. The output is a
        // CROP_ plus timestamp .jpg file in the app's external pictures directory. With no image
        // path, src and outUri stay null.
        Uri src = null;
        ArrayList<String> albumPaths = new ArrayList<>();
        Uri outUri = null;
        //只取第一张图片
        for (int i = 0; i < selectedList.size(); i++) {
            albumPaths.add(pathList.get(i));
            if (src == null) {
                String path = pathList.get(i);
                String mimeType = MediaUtils.getMimeType(path);
                if (MimeType.isImage(mimeType)) {
                    src = !MimeType.isContent(path) && !URLUtil.isNetworkUrl(path) ? Uri.fromFile(new File(path)) : Uri.parse(path);
                    String cropImageName = TimeFormatUtil.appendTimestamp("CROP_") + ".jpg";
                    File outPutDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    File output = new File(outPutDir.getAbsolutePath(), cropImageName);
                    outUri = Uri.fromFile(output);
                }
            }
        }
        // The filter launches the crop with request code 69, which onActivityResult turns into the
        // final result.
        MediaSelectionConfig.getInstance().filter.onStartCrop(this, src, outUri, albumPaths, 69);
    }

    @Override
    public SelectedItemCollection getSelectedItemCollection() {
        return selectionCollection;
    }

    @Override
    public void onAlbumLoad(final Cursor cursor) {
        // The default album is applied in a posted runnable rather than directly in the load
        // callback.
        albumAdapter.swapCursor(cursor);
        // select default album.
        if (!paused) {
            HandlerUtils.post(new Runnable() {
                @Override
                public void run() {
                    // The cursor must sit on the saved row before Album.valueOf reads it. For
                    // example, a saved selection of 0 shows the first album. When the "all" album
                    // is shown and capture is enabled, addCaptureCount is called on it.
                    cursor.moveToPosition(albumCollection.getCurrentSelection());
                    folderPopup.selectItem(BuffettActivity.this, albumCollection.getCurrentSelection());
                    Album album = Album.valueOf(cursor);
                    if (album.isAll() && MediaSelectionConfig.getInstance().captureEnabled) {
                        album.addCaptureCount();
                    }
                    showAlbum(album);
                }
            });
        } else {
            // A load that arrives after a pause only clears the flag and leaves the visible grid
            // as it is.
            paused = false;
        }
    }

    @Override
    public void onAlbumReset() {
        // Drops the cursor so the dropdown shows no albums after a loader reset.
        albumAdapter.swapCursor(null);
    }

    /**
     * 点击照片，进入照片预览状态
     *
     * @param album    当前相册
     * @param item     当前照片
     * @param position 位置
     */
    @Override
    public void onMediaClick(Album album, PicItem item, int position) {
        // Preview opens on the tapped item within its album, gets the current selection as a
        // bundle and returns under request 23.
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra("extra_album", album);
        intent.putExtra("extra_item", item);
        intent.putExtra("extra_default_bundle", selectionCollection.toBundle());
        startActivityForResult(intent, 23);
    }

    @Override
    public void capture() {
        try {
            // Any exception from the permission request is logged rather than thrown.
            requestCameraPermission(this);
        } catch (Exception e) {
            DebugLog.printStackTrace(e);
        }
    }

    @Override
    public void onClick(View v) {
        // Preview from the button passes only the selection, with no album or item, and calls
        // notifyCancel first.
        if (v.getId() == IdResources.button_preview) {
            MediaSelectionConfig.notifyCancel();
            Intent intent = new Intent(this, PreviewActivity.class);
            intent.putExtra("extra_default_bundle", selectionCollection.toBundle());
            startActivityForResult(intent, 23);
        } else if (v.getId() == IdResources.button_apply) {
            // Apply reports the selection count, then returns every selected URI and path.
            MediaSelectionConfig.notifyResult(selectionCollection.size());
            Intent result = new Intent();
            // These casts require getUris and getPaths to return ArrayList instances.
            ArrayList<Uri> selectedUris = (ArrayList<Uri>) selectionCollection.getUris();
            result.putParcelableArrayListExtra("extra_result_selection", selectedUris); //全部都返回
            ArrayList<String> selectedPaths = (ArrayList<String>) selectionCollection.getPaths();
            result.putStringArrayListExtra("extra_result_selection_path", selectedPaths); //可能有多个
            //自定义图片选择配置
            MediaSelectionConfig.getInstance().setArguments(selectionCollection.toBundle());
            // A single image with a crop filter set goes to cropping; anything else finishes
            // immediately.
            if (needsCrop(selectedPaths)) {
                startCrop(selectedUris, selectedPaths);
            } else {
                finishWithResult(result);
            }
        }
    }

    /**
     * The size check runs before get(0), so an empty list returns false without indexing. For
     * example, with a filter set, [a.jpg] gives true, [a.jpg, b.jpg] gives false and [v.mp4] gives
     * false.
     */
    public boolean needsCrop(ArrayList<String> pathList) {
        return MediaSelectionConfig.getInstance().filter != null && pathList.size() == 1
                && MimeType.isImage(MediaUtils.getMimeType(pathList.get(0)));
    }

    /**
     * Cancelling in capture-at-start mode closes the picker.
     */
    public final boolean isFinishOnCancel() {
        return spec.captureAtStart;
    }

    /**
     * When PickerBuilder.onActivityResult returns true, no RESULT_OK is set. The activity finishes
     * in both cases.
     */
    public final void finishWithResult(Intent result) {
        if (!PickerBuilder.onActivityResult(result)) {
            //未被处理时将result直接返回给调用者
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /**
     * 拍照时传入的配置
     */
    public final boolean isFrontCamera() {
        return spec.frontCamera;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        albumCollection.setStateCurrentSelection(position);
        albumAdapter.getCursor().moveToPosition(position);
        Album album = Album.valueOf(albumAdapter.getCursor());
        if (album.isAll() && MediaSelectionConfig.getInstance().captureEnabled) {
            album.addCaptureCount();
        }
        showAlbum(album);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onUpdate() {
        updateBottomBar();
    }

    /**
     * Only an empty "all" album shows the empty view; other empty albums still get a grid
     * fragment. The fragment's tag is the one onActivityResult looks up. commitAllowingStateLoss
     * keeps the transaction from throwing if it runs after the state has been saved.
     */
    public final void showAlbum(Album album) {
        if (album.isAll() && album.isEmpty()) {
            container.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            PicSelectionFragment fragment = PicSelectionFragment.newInstance(album);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(IdResources.container, fragment, PicSelectionFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 申清相机权限
     */
    public final void requestCameraPermission(@NonNull FragmentActivity activity) {
        // Full grant dispatches the capture under request 24 with the front-camera flag. A denial
        // with "don't ask again" always shows the settings dialog. Any other denial shows it only
        // when isSmartisanDevice returns true, and otherwise does nothing.
        PermissionRequester.create(activity)
                .usePermissions(Manifest.permission.CAMERA)
                .setStrategy(GrantorFactory.create(activity, GrantorBranch.CAMERA))
                .request2(new PermissionCallback() {
                    @Override
                    public void onResult(@NonNull PermissionResult result) {
                        if (result.isAllGranted()) {
                            if (captureManager != null) {
                                captureManager.dispatchCaptureIntent(BuffettActivity.this, 24, isFrontCamera());
                            }
                        } else if (result.isAllDeniedNotShow()) {
                            showCameraDeniedDialog(BuffettActivity.this);
                        } else {
                            // 锤子手机上同样提示去设置页开启权限
                            if (isSmartisanDevice()) {
                                showCameraDeniedDialog(BuffettActivity.this);
                            }
                        }
                    }
                });
    }

    /**
     * A null manufacturer is treated as empty, and the match is a case-insensitive substring test
     * on the trimmed value.
     */
    public final boolean isSmartisanDevice() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = "";
        }
        manufacturer = manufacturer.trim();
        String manufacturerLowerCase = manufacturer.toLowerCase();
        return manufacturerLowerCase.contains("smartisan");
    }

    /* 权限的设置页面 */
    public final void openAppSettings() {
        // Opens this package's app-details settings screen. Its return, on settingsRequestCode,
        // re-requests the camera permission in onActivityResult.
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, settingsRequestCode);
    }

    public final void showCameraDeniedDialog(Activity activity) {
        // No dialog is shown for a null or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // The message includes the app name. The positive button opens the settings screen and the
        // negative button only dismisses the dialog.
        cameraDialog = new AlertDialog
                .Builder(activity)
                .setTitle(StringResources2.buffett_notification)
                .setMessage(activity.getString(StringResources2.buffett_camera_not_open, NetworkUtils3.getAppName()))
                .setPositiveButton(StringResources2.buffett_positive_button_setting, (dialog, which) -> onSettingsClicked(dialog, which))
                .setNegativeButton(StringResources2.buffett_positive_button_know, (dialog, which) -> dismissDialog(dialog, which))
                .show();
    }

    private void onSettingsClicked(DialogInterface di, int id) {
        openAppSettings();
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * With zero items, both buttons are disabled, the count is hidden and both labels use the
     * notice color. Otherwise, for example with 3 items, both buttons are enabled, the count reads
     * "3" and the labels switch to red and black.
     */
    public final void updateBottomBar() {
        final int count = selectionCollection.size();
        if (count == 0) {
            previewButton.setEnabled(false);
            applyButton.setEnabled(false);
            selectedCountView.setVisibility(View.GONE);
            applyButton.setTextColor(getResources().getColor(ColorResources.buffett_common_notice_text));
            previewButton.setTextColor(getResources().getColor(ColorResources.buffett_common_notice_text));
        } else {
            previewButton.setEnabled(true);
            selectedCountView.setVisibility(View.VISIBLE);
            selectedCountView.setText(String.valueOf(count));
            applyButton.setEnabled(true);
            applyButton.setTextColor(getResources().getColor(ColorResources.buffett_new_red));
            previewButton.setTextColor(getResources().getColor(ColorResources.buffett_new_black));
        }
    }

}
