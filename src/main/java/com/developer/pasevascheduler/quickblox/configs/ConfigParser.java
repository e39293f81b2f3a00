package com.developer.pasevascheduler.quickblox.configs;

import android.content.Context;

import com.developer.pasevascheduler.AppController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a chat config file from the app's assets.
 */
public class ConfigParser {

    private final Context context;

    public ConfigParser() {
        context = AppController.getContext();
    }

    /** The whole asset file as text (UTF-8); an IOException when it cannot be read. */
    public String getConfigsAsJsonString(String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
