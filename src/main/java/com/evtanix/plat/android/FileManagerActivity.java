/*
 * Runs in one of two modes, chosen by the "param" extra. With a file path it shows that file's
 * content, with a charset toggle and JSON formatting; without one it shows a directory browser
 * that switches between the app data directory and external storage. Reading happens on a
 * BackgroundExecutor thread that fills displayText and posts to the UI thread, with a progress
 * dialog shown in between. The "extparam" extra picks deciphered bytes, a mobile table or plain
 * text.
 */
package com.evtanix.plat.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alrivia.business.R;
import com.evtanix.android.component.FileManagerList;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.evtanix.util.HexinUtils;

import java.io.File;

import unnamed.BackgroundExecutor;
import unnamed.JsonFormatter;
import unnamed.LogUtil2;
import unnamed.FileUtils4;
import unnamed.MobileDataCache;
import unnamed.ThreadUtils2;
import unnamed.ThemeResourceManager;
import unnamed.ProgressDialog2;
import unnamed.HexinToast;

/**
 * 文件管理，可浏览手机盘和sd card上的文件并查看文件内容.
 * 
 */
public class FileManagerActivity extends Activity implements View.OnClickListener {

    /**
     * app data dir
     */
    public static String appDataDir;

    /**
     * Null in file-content mode; onResume and onClick check it before use.
     */
    public FileManagerList fileList; // 文件列表

    public Button cacheButton; // 切换到手机盘的按钮

    public Button sdcardButton; // 切换到sd card的按钮

    /**
     * Null or empty selects browser mode in both onCreate and onResume.
     */
    public String filePath;

    public String fileType;

    public TextView pathView;

    public TextView contentView;

    public TextView unicodeView;

    public TextView jsonView;

    /**
     * Written on the background thread and read on the UI thread; it stays null until the first
     * load finishes, so a JSON click before then formats null.
     */
    public String displayText;

    public ProgressDialog2 loadingDialog;

    /**
     * Toggled between GBK and UTF-8 by the unicode view; it affects only plain-text reads and the
     * table fallback.
     */
    public String charset = "GBK";

    private static final String DES_TYPE = "des";  //des解密文件Tag
    private static final String TABLE_TYPE = "table";  //mob table_list文件Tag

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        filePath = intent.getStringExtra("param");
        fileType = intent.getStringExtra("extparam");
        if (!TextUtils.isEmpty(filePath)) {
            setContentView(com.ellevik.stockscreener.R.layout.view_filemanager_filecontent);
            pathView = (TextView) findViewById(com.ellevik.stockscreener.R.id.path_content);
            contentView = (TextView) findViewById(com.appsflyer.R.id.content);
            unicodeView = (TextView) findViewById(com.ellevik.stockscreener.R.id.unicode);
            jsonView = (TextView) findViewById(com.ellevik.stockscreener.R.id.json_format);
            contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        } else {
            setContentView(com.ellevik.stockscreener.R.layout.view_filemanager_content);
            appDataDir = "/data/data/" + getPackageName();
            cacheButton = (Button) findViewById(com.ellevik.stockscreener.R.id.btn_file_type_cache);
            cacheButton.setOnClickListener(this);
            sdcardButton = (Button) findViewById(com.ellevik.stockscreener.R.id.btn_file_type_sdcard);
            sdcardButton.setOnClickListener(this);
            fileList = (FileManagerList) findViewById(com.ellevik.stockscreener.R.id.filemanager_list);
        }
    }

    @Override
    public void onResume() {
        if (!TextUtils.isEmpty(filePath)) {
            loadCurrentFile();
            unicodeView.setOnClickListener(this);
            jsonView.setOnClickListener(this);
        } else if (fileList != null) {
            // 无指定参数时候，显示上次目录或者app主目录
            File dir = getScanDir();
            if (dir.isDirectory()) {
                // 更换按钮的选中状态
                int type = dir.getAbsolutePath().startsWith(
                        Environment.getExternalStorageDirectory().getAbsolutePath()) ? 1 : 0;
                selectFileType(type);
                fileList.setmCurrentFileType(type);
                fileList.scanFile(dir);
            }
        }
        super.onResume();
    }

    private void showContent() {
        // The text is set before the dialog is dismissed, and the dialog is dismissed only if it
        // is showing.
        contentView.setText(displayText);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void loadFileContent(final File file) {
        // Runs off the UI thread. In table mode the plain-text read is the fallback when there is
        // no cache or no table is found for the file.
        if (DES_TYPE.equals(fileType)) {
            byte[] des = FileUtils4.readBytes(file);
            SecretNative secretNative = SecretNative.getInstance();
            displayText = HexinUtils.getRunDecipheringString(des, secretNative
                    .getSecretBytes());
        } else {
            if (TABLE_TYPE.equals(fileType)) {
                boolean isError = true;
                MobileDataCache cache = MiddlewareProxy.getMobileDataCache();
                if (cache != null) {
                    StuffTableStruct table = cache.getTable(file);
                    if (table != null) {
                        isError = false;
                        displayText = table.toString();
                    }
                }
                if (isError) {
                    displayText = FileUtils4.readString(file, charset);
                }
            } else {
            //原文件显示
            displayText = FileUtils4.readString(file, charset);
            }
        }
        // UI views may be touched only on the main thread, so the result is posted there.
        ThreadUtils2.runOnUiThread(() -> {// 显示文件内容
            showContent();
        });
    }

    /**
     * 选择文件类型.
     * 
     * @param type
     *            文件类型：0—手机盘；1—SD卡
     */
    public final void selectFileType(int type) {
        // Type 0 highlights the phone-storage button and 1 the SD card button; any value other
        // than 0 counts as 1.
        if (type == 0) {
            cacheButton.setTextColor(ThemeResourceManager.getThemedColor(this,
                    R.color.lingzhanggu_select_textcolor));
            cacheButton.setBackgroundResource(ThemeResourceManager.getDrawableRes(this,
                    com.ellevik.stockscreener.R.drawable.btn_select_left_bg));

            sdcardButton.setTextColor(ThemeResourceManager.getThemedColor(this,
                    R.color.lingzhanggu_unselect_textcolor));
            sdcardButton.setBackgroundResource(ThemeResourceManager.getDrawableRes(this,
                    com.ellevik.stockscreener.R.drawable.btn_unselect_right_bg));
        } else {
            cacheButton.setTextColor(ThemeResourceManager.getThemedColor(this,
                    R.color.lingzhanggu_unselect_textcolor));
            cacheButton.setBackgroundResource(ThemeResourceManager.getDrawableRes(this,
                    com.ellevik.stockscreener.R.drawable.btn_unselect_left_bg));

            sdcardButton.setTextColor(ThemeResourceManager.getThemedColor(this,
                    R.color.lingzhanggu_select_textcolor));
            sdcardButton.setBackgroundResource(ThemeResourceManager.getDrawableRes(this,
                    com.ellevik.stockscreener.R.drawable.btn_select_right_bg));
        }
    }

    /**
     * Rejects missing files, directories and files over 8 MiB (8 × 1024 × 1024 = 8,388,608 bytes).
     * Names are matched with contains, so "a.zip.bak" is rejected just like "a.zip".
     */
    public final boolean isViewable(File file) {
        if (!file.exists() || file.isDirectory()) {
            return false;
        }
        long size = 1024 * 1024 * 8;
        long len = file.length();
        if (len > size) {
            return false;
        }
        String name = file.getName();
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        if (name.contains(".zip") || name.contains(".tar")
                || name.contains(".png") || name.contains(".jpg")
                || name.contains(".apk")) {
            return false;
        }
        return true;
    }

    /**
     * 确定一开始列表的展示显示
     */
    public final File getScanDir() {
        // The list's indicator file wins over the app data directory when it is set.
        File dir = new File(appDataDir);
        if (fileList != null) {
            File d = fileList.getIndicatorFile();
            if (d != null) {
                return d;
            }
        }
        return dir;
    }

    public final void loadCurrentFile() {
        final File file = new File(filePath);
        pathView.setText(file.getName());
        // A rejected file shows a fixed message without any dialog or background read.
        if (!isViewable(file)) {
            contentView.setText("无法显示！");
        } else {
            showLoading();
            BackgroundExecutor.getExecutor().execute(() ->
                    loadFileContent(file));
        }
    }

    /**
     * One dialog is reused across loads; if show throws, it is discarded so the next call builds a
     * new one.
     */
    public final void showLoading() {
        FileManagerActivity context = this;
        if (context.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog2(context,
                    ProgressDialog2.noMessageDialogStyle);
        }
        if (!loadingDialog.isShowing()) {
            try {
                loadingDialog.show();
            } catch (Exception e) {
                if (loadingDialog != null) {
                    loadingDialog.stopRotation();
                }
                loadingDialog = null;
                LogUtil2.printStackTrace(e);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The cache button scans only if the app data path is a directory. The SD card button
        // needs mounted external storage and shows a toast otherwise. The unicode view flips the
        // charset and rereads the file, while JSON formatting works on the text already loaded
        // without reading again.
        switch (v.getId()) {
        case com.ellevik.stockscreener.R.id.btn_file_type_cache: // 显示发现了手机缓存目录上文件
            if (fileList != null) {
                File dir = new File(appDataDir);
                if (dir.isDirectory()) {
                    // 更换按钮的选中状态
                    selectFileType(0);
                    fileList.setmCurrentFileType(0);
                    fileList.scanFile(dir);
                }
            }
            break;
        case com.ellevik.stockscreener.R.id.btn_file_type_sdcard: // 显示发现的sd card上的文件
            if (Environment.getExternalStorageState().equals(
                    android.os.Environment.MEDIA_MOUNTED)) {
                File dir = Environment.getExternalStorageDirectory();
                if (fileList != null) {
                    // 更换按钮的选中状态
                    selectFileType(1);
                    fileList.setmCurrentFileType(1);
                    fileList.scanFile(dir);
                }
            } else {
                HexinToast.makeToast(this,
                        "请确认正确安装sdcard"
                                + Environment.getDataDirectory().toString(),
                        0).show();
            }
            break;
        case com.ellevik.stockscreener.R.id.unicode:
            if ("GBK".equals(charset)) {
                charset = "UTF-8";
            } else {
                charset = "GBK";
            }
            unicodeView.setText(charset);
            loadCurrentFile();
            break;
        case com.ellevik.stockscreener.R.id.json_format:
            contentView.setText(JsonFormatter.format(displayText));
            break;
        default:
            break;
        }
    }
}
