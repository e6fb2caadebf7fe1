/*
 * Offers an app update and installs it. normalUpdate and forceUpdate show a dialog whose update
 * button calls download. download fetches the package asynchronously with OkHttp into one fixed
 * file, save streams it while reporting progress, and install opens the system package installer.
 * OkHttp callbacks run off the main thread, so every dialog, toast and install step is posted to
 * mHandler on the main looper. In force mode, each failure shows the non-cancellable prompt again,
 * unless the activity is finishing.
 */
package com.hd.kzscanteen.utils.download;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.UriUtil;
import com.hd.kzscanteen.utils.model.VersionMo;
import com.hd.kzscanteen.view.CustomDialog;
import com.hd.kzscanteen.view.DownloadDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 新版本下载：提示更新，下载安装包（进度显示在DownloadDialog中），完成后打开安装界面
 */
public class DownloadUtil {
    /**
     * 版本检查发现了新版本
     */
    public static boolean HAS_NEW_VERSION = false;
    private static final String APK_NAME = "kzscanteen.apk";
    private static DownloadUtil instance;
    /**
     * One client shared by all downloads of the singleton.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized DownloadUtil getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * 普通升级：用户可以选择以后再说
     */
    public void normalUpdate(final Activity activity, final String filePath, VersionMo versionMo) {
        new CustomDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("是否下载并安装新版本？")
                .setNegativeButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // force is false, so a failed download only shows a toast and does not
                        // prompt again.
                        download(activity, filePath, false);
                    }
                })
                .setPositiveButton("以后再说", null)
                .create()
                .show();
    }

    /**
     * 强制升级：对话框不能取消，下载失败后再次提示
     */
    public void forceUpdate(final Activity activity, final String filePath) {
        CustomDialog dialog = new CustomDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("当前版本已停止使用，请更新到新版本")
                .setNegativeButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(activity, filePath, true);
                    }
                })
                .create();
        // Neither back nor an outside tap closes the prompt, so the update button is the only way
        // out of it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void download(final Activity activity, final String filePath, final boolean force) {
        // A null or unparsable address fails at once; the failure path is called with a null
        // dialog because no progress dialog exists yet.
        HttpUrl url = filePath == null ? null : HttpUrl.parse(filePath);
        if (url == null) {
            onFailed(activity, filePath, force, null);
            return;
        }
        final DownloadDialog dialog = new DownloadDialog(activity);
        dialog.show();
        dialog.setTiptext("正在下载新版本…");
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Falls back to internal storage when external files are unavailable; the same file name
        // is used each time, so a new download overwrites the old package.
        final File apk = new File(dir == null ? activity.getFilesDir() : dir, APK_NAME);
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onFailed(activity, filePath, force, dialog);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Runs on OkHttp's thread and blocks while the body streams to disk.
                    save(response, apk, dialog);
                } catch (IOException e) {
                    onFailed(activity, filePath, force, dialog);
                    return;
                } finally {
                    // Closes the response on success, on failure and on the early return alike.
                    response.close();
                }
                // Reached only after the whole body has been written, so install never sees a
                // partial file.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        install(activity, apk);
                    }
                });
            }
        });
    }

    private void save(Response response, File apk, final DownloadDialog dialog) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            // A non-2xx status, such as 404, becomes "HTTP 404" and goes through the same failure
            // path as a network error.
            throw new IOException("HTTP " + response.code());
        }
        if (!apk.getParentFile().exists()) {
            apk.getParentFile().mkdirs();
        }
        // contentLength is -1 when the server sends no length; the total > 0 check then skips all
        // progress updates.
        long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(apk);
        try {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                if (total > 0) {
                    // For example, 4 MB written out of 8 MB gives 50; each buffer read of up to
                    // 8192 bytes posts one update.
                    final int progress = (int) (done * 100 / total);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            dialog.setProgress(progress);
                        }
                    });
                }
            }
        } finally {
            out.close();
            in.close();
        }
    }

    private void onFailed(final Activity activity, final String filePath, final boolean force, final DownloadDialog dialog) {
        // Posted even when called on the main thread, so a failure is always handled on a later
        // main-thread turn.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Toast.showToast("下载失败");
                // The prompt is shown again only in force mode, and isFinishing stops it from
                // reappearing on an activity that is closing.
                if (force && !activity.isFinishing()) {
                    forceUpdate(activity, filePath);
                }
            }
        });
    }

    private void install(Activity activity, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(UriUtil.file2Uri(activity, apk), "application/vnd.android.package-archive");
        // Lets the installer read the package through the URI, which the app itself owns.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
