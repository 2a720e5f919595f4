package com.ellaren.hzxsd.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Downloads the new version of the app (Constant.downLoadUrl, set from getAppBaseInfo) into
 * Constant.apkDownLoadPath, keeping Constant.downLoadState (0 downloading, 1 done, 2 default, also
 * after a failed download), then hands the file to the system installer and stops.
 */
public class UpdateService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Constant.downLoadState = 0;
        // Through the app's client, so the download follows the hzxsd.server setting too.
        OkHttpUtils.download(Constant.downLoadUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Constant.downLoadState = 2;
                stopSelf();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException(response.message());
                    }
                    File apk = save(response.body().byteStream(), Uri.parse(Constant.downLoadUrl).getLastPathSegment());
                    Constant.downLoadState = 1;
                    install(apk);
                } catch (IOException e) {
                    Constant.downLoadState = 2;
                } finally {
                    response.close();
                    stopSelf();
                }
            }
        });
        return START_NOT_STICKY;
    }

    private File save(InputStream in, String name) throws IOException {
        File folder = new File(Constant.apkDownLoadPath);
        folder.mkdirs();
        File apk = new File(folder, name);
        try (OutputStream out = new FileOutputStream(apk)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        }
        return apk;
    }

    /**
     * 安装apk: from Android 7 the installer is given the file through the app's FileProvider.
     */
    private void install(File apk) {
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk) : Uri.fromFile(apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
