/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): file upload into the in-memory
 * backend (QbStore) as the signed-in user; reports progress 0..100 on the main thread while the
 * file is read.
 */
package com.quickblox.content;

import com.quickblox.content.model.QBFile;
import com.quickblox.core.QBProgressCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;
import com.quickblox.stub.QbRuntime;
import com.quickblox.stub.QbStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

public class QBContent {

    private QBContent() {
    }

    /**
     * Unlike the QuickBlox SDK, which uploads the file over the network to its content service,
     * this stub reads the whole file into memory and keeps it in the in-process QbStore as the
     * signed-in user's file. Performer runs the work on the thread that calls performAsync.
     */
    public static Performer<QBFile> uploadFileTask(final File file, final boolean isPublic, final String tags, final QBProgressCallback progressCallback) {
        return new Performer<>(new Performer.Task<QBFile>() {
            @Override
            public QBFile run() throws QBResponseException {
                int me = QbRuntime.requireUserId();
                if (file == null || !file.isFile()) {
                    throw new QBResponseException(422, "file not found: " + file);
                }
                byte[] data = read(file, progressCallback);
                String contentType = URLConnection.guessContentTypeFromName(file.getName());
                QbStore.StoredFile stored = QbStore.getInstance().storeFile(file.getName(),
                        contentType != null ? contentType : "application/octet-stream", data, isPublic, tags, me);
                QBFile result = new QBFile();
                result.setId(stored.id);
                result.setName(stored.name);
                result.setSize(stored.size());
                result.setPrivateUrl(stored.privateUrl());
                return result;
            }
        });
    }

    private static byte[] read(File file, QBProgressCallback progressCallback) throws QBResponseException {
        long total = file.length();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int reported = -1;
        try (InputStream in = new FileInputStream(file)) {
            reported = report(progressCallback, 0, reported);
            int n;
            long done = 0;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                done += n;
                reported = report(progressCallback, total > 0 ? (int) (done * 100 / total) : 100, reported);
            }
            report(progressCallback, 100, reported);
        } catch (IOException e) {
            throw new QBResponseException(500, String.valueOf(e));
        }
        return out.toByteArray();
    }

    /** Posts the percentage when it changed; returns the last one reported. */
    private static int report(final QBProgressCallback progressCallback, final int percent, int reported) {
        if (progressCallback == null || percent == reported) {
            return reported;
        }
        QbRuntime.postToMain(new Runnable() {
            @Override
            public void run() {
                progressCallback.onProgressUpdate(percent);
            }
        });
        return percent;
    }
}
