/*
 * Picks a viewer from the document's file name. A name ending in .pdf, in any case, is downloaded
 * on a background thread into a newly named cache file and handed to the PDF view on the main
 * thread. Any other name is loaded from its URL into the web view. Both paths start with the
 * spinner visible and hide it when the document has loaded or when showError runs.
 */
package com.developer.pasevascheduler.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.base.TimeOutActivity;
import com.developer.pasevascheduler.databinding.ActivityWebViewBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shows a chat document: extra "doc" is its URL, "doc_name" its file name (the title). A PDF is
 * downloaded into the cache and shown in the PDF view; any other document is loaded into the web
 * view. The spinner shows until the document is shown or has failed.
 */
public class WebViewActivity extends TimeOutActivity {

    private ActivityWebViewBinding binding;
    private String docUrl = "";
    private String docName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Missing extras or keys leave both fields as empty strings, so the screen then takes the
        // web-view path.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            docUrl = extras.getString("doc", "");
            docName = extras.getString("doc_name", "");
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(docName);
        }
        binding.progressbar.setVisibility(View.VISIBLE);
        // Lower-casing first makes a name such as "Report.PDF" count as a PDF too.
        if (docName.toLowerCase().endsWith(".pdf")) {
            binding.webView.setVisibility(View.GONE);
            binding.pdfView.setVisibility(View.VISIBLE);
            downloadPdf();
        } else {
            binding.pdfView.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    binding.progressbar.setVisibility(View.GONE);
                }
            });
            binding.webView.loadUrl(docUrl);
        }
    }

    private void downloadPdf() {
        // A time-stamped name gives each download its own cache file, so two openings of the
        // screen never write into the same file.
        final File file = new File(getCacheDir(), "doc_" + System.currentTimeMillis() + ".pdf");
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean downloaded = false;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(docUrl).openConnection();
                    // Try-with-resources closes both streams even when the copy throws, and the
                    // finally then disconnects. A read result of 0 or -1 ends the loop.
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    // Reached only when the whole copy finished without an exception. Any failure,
                    // including an error status that makes getInputStream throw, leaves the flag
                    // false.
                    downloaded = true;
                } catch (Exception e) {
                    Debugger.debugE("WebViewActivity", "" + e);
                }
                // downloaded is reassigned, so the posted Runnable reads this effectively final
                // copy.
                final boolean ok = downloaded;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The result arrives later on the main looper, and a screen that is
                        // already finishing no longer needs its views updated.
                        if (isFinishing()) {
                            return;
                        }
                        if (ok) {
                            showPdf(file);
                        } else {
                            showError();
                        }
                    }
                });
            }
        }).start();
    }

    private void showPdf(File file) {
        binding.pdfView.fromFile(file)
                .onLoad(nbPages -> binding.progressbar.setVisibility(View.GONE))
                .onError(t -> showError())
                .load();
    }

    private void showError() {
        binding.progressbar.setVisibility(View.GONE);
        Toast.makeText(this, R.string.server_error, Toast.LENGTH_SHORT).show();
    }
}
