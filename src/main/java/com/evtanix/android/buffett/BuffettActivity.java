/*
 * Runs an image picker screen that loads the device's albums through AlbumCollection, lists them
 * in a dropdown anchored under the title bar, and shows the chosen album's items in a
 * PicSelectionFragment. The current picks live in one PicSelectionManager, which the fragment
 * reaches through provideSelectionManager and which the bottom toolbar mirrors as a count against
 * MAX_SIZE. Results go back to the caller as lists of URIs and file paths under the EXTRA_RESULT_*
 * keys. They can come from the apply button, from an apply inside PreviewActivity, or from a
 * camera capture. onCreate must run initViews, which builds the cursor adapter and popup and
 * attaches albumCollection, before it starts loading albums.
 */
package com.evtanix.android.buffett;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alrivia.business.R;
import com.evtanix.android.buffett.internal.entity.Album;
import com.evtanix.android.buffett.internal.entity.PicItem;
import com.evtanix.android.buffett.internal.model.AlbumCollection;
import com.evtanix.android.buffett.internal.ui.PicSelectionFragment;
import com.evtanix.android.buffett.internal.ui.PreviewActivity;
import com.evtanix.android.buffett.internal.ui.adapter.PicItemAdapter;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.view.TitleBar;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.plat.android.ParentFragmentActivity;
import com.evtanix.util.HexinUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlbumCursorAdapter;
import unnamed.AlbumDropdown;
import unnamed.CameraCapture;
import unnamed.EventReporterBuilder;
import unnamed.MatisseConfig;
import unnamed.PageStatHelper;
import unnamed.PathResolver;
import unnamed.PermissionChecker;
import unnamed.PermissionManager;
import unnamed.PicSelectionManager;
import unnamed.ThemeResourceManager;
import unnamed.ThreadUtils2;
import unnamed.TitleStruct;
import unnamed.ViewUtil2;
import unnamed.WebPageInfo;

public class BuffettActivity extends ParentFragmentActivity implements AlbumCollection.AlbumCallbacks,
        AdapterView.OnItemSelectedListener, PicSelectionFragment.SelectionCallbacks,
        View.OnClickListener, PicItemAdapter.CameraListener,
        PicItemAdapter.ResetListener, PicItemAdapter.ItemClickListener {

    /**
     * Keys of the result Intent: the URI list, the path list, and a flag that is true only after a
     * camera capture, false after an apply from preview, and absent after the apply button.
     */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_SELECTION_CAPTURE = "extra_result_selection_capture";

    /**
     * Request codes that onActivityResult uses to tell a preview result from a camera result.
     */
    private static final int REQUEST_CODE_PREVIEW = 23;
    public static final int REQUEST_CODE_CAPTURE = 24;

    /**
     * Used only as the denominator of the count text, so two picks show "2/3";
     * refreshSelectionState does not compare the selection size against it.
     */
    public static final int MAX_SIZE = 3;

    /**
     * Keeps the index of the current album, which is saved and restored with the instance state so
     * the same album is reselected after recreation.
     */
    public final AlbumCollection albumCollection = new AlbumCollection();
    public PicSelectionManager selectionState = new PicSelectionManager(this);
    public MatisseConfig selectionSpec;

    public AlbumDropdown albumPopup;
    public AlbumCursorAdapter cursorAdapter;
    public TextView previewButton;
    public TextView applyButton;
    public TextView selectedCountText;
    public View containerView;
    public View emptyView;
    public CameraCapture captureHelper;
    public Dialog permissionDialog;

    public TitleBar titleBar;
    public FrameLayout bottomToolbar;
    /**
     * Set in onPause and consumed by the next onAlbumLoad.
     */
    public boolean paused;

    @Override
    public PicSelectionManager provideSelectionManager() {
        return selectionState;
    }

    @Override
    public void onAlbumLoad(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            cursorAdapter.swapCursor(cursor);
            if (!paused) {
                ThreadUtils2.runAsync(new Runnable() {
                    @Override
                    public void run() {
                        cursor.moveToPosition(albumCollection.getCurrentIndex());
                        albumPopup.selectItem(BuffettActivity.this, albumCollection.getCurrentIndex());
                        Album album = Album.fromCursor(cursor);
                        // When capture is enabled in the config, the "all" album gets a capture
                        // entry.
                        if (album.isAll() && MatisseConfig.getInstance().capture) {
                            album.addCaptureItem();
                        }
                        showAlbumContent(album);
                    }
                });
            } else {
                paused = false;
            }
        }
    }

    @Override
    public void onAlbumReset() {
        // Drops the adapter's cursor so the dropdown stops reading album data that has been reset.
        cursorAdapter.swapCursor(null);
    }

    @Override
    public void onCameraClick() {
        // Without CAMERA permission the request goes through PermissionManager, and
        // cameraPermissionListener then either starts the capture or explains why the camera is
        // needed. With permission granted, capture starts only if captureHelper exists.
        if (!PermissionChecker.hasPermission(HexinApplication.getApp(), Manifest.permission.CAMERA)) {
            PermissionManager.getInstance().requestPermission(Manifest.permission.CAMERA, cameraPermissionListener);
        } else if (captureHelper != null) {
            captureHelper.dispatchCaptureIntent(this, REQUEST_CODE_CAPTURE);
        }
    }

    @Override
    public void onClick(View v) {
        // Preview receives the whole current selection as a bundle, and its answer comes back in
        // onActivityResult under REQUEST_CODE_PREVIEW.
        if (v.getId() == R.id.button_preview) {
            EventReporterBuilder.newBuilder().actionType(0).target("").eventId("lhsa_mob_ocrSelect_ocr_preview").report();
            PageStatHelper.reportStockWithFlag(1, "yulan", null);
            Intent intent = new Intent(this, PreviewActivity.class);
            intent.putExtra("extra_default_bundle", selectionState.toBundle());
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else if (v.getId() == R.id.button_apply) {
            EventReporterBuilder.newBuilder().actionType(0).target("").eventId("lhsa_mob_ocrSelect_ocr_done").report();
            // The page tag includes the number of picks, so two picks report "wancheng.sum2".
            PageStatHelper.reportPageEntry(String.format("wancheng.sum%s", String.valueOf(selectionState.size())), new WebPageInfo(String.valueOf(3304)));
            Intent result = new Intent();
            List<Uri> selectedUris = selectionState.getUris();
            List<String> selectedPaths = selectionState.getPaths();
            result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, (ArrayList<? extends Parcelable>) selectedUris);
            result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, (ArrayList<String>) selectedPaths);
            // Stores the selection on the shared config so that the next launch of this screen
            // restores it in onCreate.
            MatisseConfig.getInstance().setExtras(selectionState.toBundle());
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window feature has to be requested before setContentView installs the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        selectionSpec = MatisseConfig.getInstance();
        setContentView(com.ellevik.stockscreener.R.layout.activity_buffett);
        if (selectionSpec.capture) {
            captureHelper = new CameraCapture(this);
            throw new RuntimeException("Don't forget to set CaptureStrategy.");
        }
        // Must come before loadAlbums, because onAlbumLoad and onItemSelected use the
        // cursorAdapter and albumPopup that initViews creates.
        initViews();
        // Extras stored on the config take precedence over the saved instance state, so a
        // selection applied earlier comes back even on a fresh launch.
        Bundle extra = MatisseConfig.getInstance().getExtras();
        if (extra != null) {
            selectionState.restoreState(extra);
        } else {
            selectionState.restoreState(savedInstanceState);
        }
        selectionState.updateIndexes();
        albumCollection.restoreState(savedInstanceState);
        albumCollection.loadAlbums();
        // Updates the toolbar for the restored selection before any album has finished loading.
        refreshSelectionState();
        EventReporterBuilder.newBuilder().actionType(2).target("").eventId("lhsa_mob_ocrSelect_ocr_display").report();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        albumCollection.release();
        // Unregisters titleBar from theme change notifications so the destroyed view is no longer
        // called.
        ThemeManager.removeThemeChangeListener(titleBar);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the index so that later loads and saved state reselect this album. The cursor
        // must sit on the chosen row before Album.fromCursor reads it.
        albumCollection.setCurrentIndex(position);
        cursorAdapter.getCursor().moveToPosition(position);
        Album album = Album.fromCursor(cursorAdapter.getCursor());
        if (album.isAll() && MatisseConfig.getInstance().capture) {
            album.addCaptureItem();
        }
        showAlbumContent(album);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemClick(Album album, PicItem item, int position) {
        // Tapping one item opens the preview on that album and item, together with the current
        // selection.
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra("extra_album", album);
        intent.putExtra("extra_item", item);
        intent.putExtra("extra_default_bundle", selectionState.toBundle());
        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

    @Override
    public void onUpdate() {
        refreshSelectionState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as leaving the preview with back or cancelling the
        // camera, leaves the selection and the screen as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_PREVIEW) {
            // The preview returns its edited selection and collection type; extra_result_apply
            // decides whether to finish with that selection or merge it back into this screen.
            Bundle resultBundle = data.getBundleExtra("extra_result_bundle");
            ArrayList<PicItem> selected = resultBundle.getParcelableArrayList("state_selection");
            int collectionType = resultBundle.getInt("state_collection_type", 0);
            boolean shouldFinish = data.getBooleanExtra("extra_result_apply", false);
            if (shouldFinish) {
                Intent result = new Intent();
                ArrayList<Uri> selectedUris = new ArrayList<>();
                ArrayList<String> selectedPaths = new ArrayList<>();
                // Each URI is turned into a path through PathResolver. A null selection gives two
                // empty lists.
                if (selected != null) {
                    for (PicItem item : selected) {
                        selectedUris.add(item.getUri());
                        selectedPaths.add(PathResolver.getPath(this, item.getUri()));
                    }
                }
                result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selectedUris);
                result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, selectedPaths);
                // Like the apply button, this keeps the preview's bundle on the config so the next
                // launch restores it.
                MatisseConfig.getInstance().setExtras(resultBundle);
                result.putExtra(EXTRA_RESULT_SELECTION_CAPTURE, false);
                setResult(RESULT_OK, result);
                finish();
            } else {
                // Otherwise the edited selection replaces the current one, and the grid fragment,
                // found by the tag that showAlbumContent gives it, reloads so its checks match.
                selectionState.setItems(selected, collectionType);
                Fragment f = getSupportFragmentManager()
                        .findFragmentByTag(PicSelectionFragment.class.getSimpleName());
                if (f instanceof PicSelectionFragment) {
                    ((PicSelectionFragment) f).reload();
                }
                refreshSelectionState();
            }
        } else if (requestCode == REQUEST_CODE_CAPTURE) {
            // A capture returns only the new photo's URI and path from captureHelper, leaving out
            // any items picked in the grid.
            Uri contentUri = captureHelper.getCaptureUri();
            String path = captureHelper.getCapturePath();
            ArrayList<Uri> selected = new ArrayList<>();
            selected.add(contentUri);
            ArrayList<String> selectedPath = new ArrayList<>();
            selectedPath.add(path);
            Intent result = new Intent();
            result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selected);
            result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, selectedPath);
            result.putExtra(EXTRA_RESULT_SELECTION_CAPTURE, true);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Sets an explicit cancel result so the caller receives RESULT_CANCELED when the user
        // backs out.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the album dropdown when the screen pauses and marks the pause for onAlbumLoad.
        if (albumPopup != null) {
            albumPopup.dismissPopup();
        }
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops picks whose files are no longer valid, for example files deleted while the screen
        // was in the background. The toolbar is refreshed only when something was removed.
        if (selectionState.removeInvalidFiles()) {
            refreshSelectionState();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves both the selection and the album index, which onCreate reads back through
        // restoreState.
        selectionState.saveState(outState);
        albumCollection.saveState(outState);
    }

    public final void initTitleBar() {
        titleBar = findViewById(R.id.page_title_bar);
        titleBar.setBGColorRes(R.color.lh_color_bg_white_new);
        // The background color depends on whether the user is a VIP.
        if (HexinUtils.isUserVIP()) {
            titleBar.setBGColorRes(R.color.titlebar_vip_bg);
        } else {
            titleBar.setBGColorRes(R.color.lh_color_bg_white_new);
        }

        TitleStruct titleStruct = new TitleStruct();
        // One themed color tints the back icon, the title text and the dropdown arrow.
        int color = ThemeResourceManager.getThemedColor(this, com.ellevik.stockscreener.R.color.watchlist_ocr_323232);

        // left view
        ImageView leftView = (ImageView) ViewUtil2.createIconView(this, com.ellevik.stockscreener.R.drawable.titlebar_back_normal_img);
        leftView.setColorFilter(color);
        leftView.setContentDescription(getResources().getString(com.ellevik.stockscreener.R.string.contentdes_stocksearch_gotoback));
        // Reports the back event, then takes the same path as the system back key, so the result
        // is RESULT_CANCELED.
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporterBuilder.newBuilder().actionType(0).target("").eventId("lhsa_mob_ocrSelect_ocr_back").report();
                onBackPressed();
            }
        });

        // title view
        TextView titleView = (TextView) ViewUtil2.createTextView(this, "选取图片");
        titleView.setTextColor(color);
        Drawable arrowIcon = getResources().getDrawable(2131232085);
        arrowIcon.setColorFilter(color,  PorterDuff.Mode.SRC_ATOP);
        // The arrow on the right of the title marks it as the album dropdown. Text is cut to one
        // line of at most nine ems and ends with an ellipsis.
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowIcon, null);
        titleView.setCompoundDrawablePadding(20);
        titleView.setMaxEms(9);
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);

        titleStruct.setTitleView(titleView);
        titleStruct.setLeftView(leftView);
        titleBar.setTitleBarStruct(titleStruct, "");

        View anchorView = findViewById(R.id.anchorView);
        // The adapter starts with no cursor and receives one in onAlbumLoad. The popup writes the
        // selected album name into titleView and reports choices to onItemSelected.
        cursorAdapter = new AlbumCursorAdapter(this, null, false);
        albumPopup = new AlbumDropdown(this);
        albumPopup.setItemSelectedListener(this);
        albumPopup.setSelectedText(titleView);
        albumPopup.setAnchorView(anchorView);
        albumPopup.setAdapter(cursorAdapter);
        // Registers this activity for the album load and reset callbacks; this must happen before
        // loadAlbums in onCreate.
        albumCollection.attach(this, this);
    }

    public final void initViews() {

        View root = findViewById(R.id.root);

        // Themed backgrounds are applied to the root and the bottom toolbar. The preview and apply
        // clicks both go to onClick, which tells them apart by view id.
        root.setBackgroundColor(ThemeManager.getColor(this, R.color.global_bg));
        initTitleBar();
        bottomToolbar = findViewById(R.id.bottom_toolbar);
        previewButton = findViewById(R.id.button_preview);
        applyButton = findViewById(R.id.button_apply);
        selectedCountText = findViewById(R.id.text_num);
        previewButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        containerView = findViewById(R.id.container);
        emptyView = findViewById(R.id.empty_view);
        bottomToolbar.setBackgroundColor(ThemeManager.getColor(this, R.color.lh_color_F7F9FC));

    }

    @SuppressWarnings("ConstantConditions")
    public final void refreshSelectionState() {
        int count = selectionState.size();
        if (count == 0) {
            previewButton.setEnabled(false);
            applyButton.setEnabled(false);
            selectedCountText.setText(count + "/" + MAX_SIZE);
            applyButton.setAlpha(0.5F);
        } else {
            previewButton.setEnabled(true);
            selectedCountText.setText(count + "/" + MAX_SIZE);
            applyButton.setEnabled(true);
            applyButton.setAlpha(1.0F);
        }
    }

    public final void showAlbumContent(Album album) {
        // Only an empty "all" album shows the empty view; an empty album of another kind still
        // gets a grid fragment.
        if (album.isAll() && album.isEmpty()) {
            containerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            containerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            PicSelectionFragment fragment = PicSelectionFragment.newInstance(album);
            // The fragment is replaced each time under its class-name tag, which onActivityResult
            // uses to find it. commitAllowingStateLoss lets the swap go ahead even after the
            // instance state has been saved.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment, PicSelectionFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    public final void showCameraPermissionDialog(final Activity activity) {
        // No dialog is built for a null or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The positive button asks for the camera permission again and starts the capture once it
        // is granted; the negative button only closes the dialog.
        permissionDialog = new AlertDialog.Builder(activity)
                .setTitle(com.ellevik.stockscreener.R.string.qrcode_notification)
                .setMessage(com.ellevik.stockscreener.R.string.voice_assistant_camera_not_open)
                .setPositiveButton(com.alrivia.business.ad.R.string.va_positive_button_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionManager.getInstance().requestPermissionAgain(
                                Manifest.permission.CAMERA, new PermissionManager.PermissionResultListener() {
                                    @Override
                                    public void onPermissionRequestResult(boolean granted, boolean userCheckedNeverAsk) {
                                        if (granted && captureHelper != null) {
                                            captureHelper.dispatchCaptureIntent(activity, REQUEST_CODE_CAPTURE);
                                        }
                                    }
                                });
                    }
                }).setNegativeButton(com.alrivia.business.ad.R.string.va_positive_button_know, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * When the permission is granted, the capture starts if captureHelper exists. When it is
     * refused without "never ask again", the explanation dialog offers a second request. When it
     * is refused with that box checked, nothing happens.
     */
    public PermissionManager.PermissionResultListener cameraPermissionListener = new PermissionManager.PermissionResultListener() {
        @Override
        public void onPermissionRequestResult(boolean granted, boolean userCheckedNeverAsk) {
            if (granted) {
                if (captureHelper != null) {
                    captureHelper.dispatchCaptureIntent(BuffettActivity.this, REQUEST_CODE_CAPTURE);
                }
            } else if(!userCheckedNeverAsk) {
                showCameraPermissionDialog(BuffettActivity.this);
            }
        }
    };

}
