/*
 * Stand-in for FilePicker (com.droidninja:filepicker), which is not served from the package
 * registry: the builder calls the app makes (QBChatActivity, PassingActivity). pickFile starts the
 * FilePickerActivity stand-in for result 234 (FilePickerConst.REQUEST_CODE_DOC); it answers with
 * the picked documents' paths in the extra "SELECTED_DOCS", as the library does.
 */
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;

public class FilePickerBuilder {

    public static final int REQUEST_CODE_DOC = 234;
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_THEME = "THEME";
    static final String EXTRA_EXTENSIONS = "EXTENSIONS";

    private static final String[] DEFAULT_DOC_EXTENSIONS = {".pdf", ".doc", ".docx", ".ppt", ".pptx", ".xls", ".xlsx", ".txt"};

    private int maxCount = 1;
    private int theme;
    private boolean docSupport = true;
    private final ArrayList<String> extensions = new ArrayList<>();

    /** A new builder with default settings. */
    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        this.theme = theme;
        return this;
    }

    /** Offers files with these extensions (e.g. ".pdf") under the given title. */
    public FilePickerBuilder addFileSupport(String title, String[] extensions) {
        this.extensions.addAll(Arrays.asList(extensions));
        return this;
    }

    /** false: only the types added with addFileSupport are offered, not the default documents. */
    public FilePickerBuilder enableDocSupport(boolean docSupport) {
        this.docSupport = docSupport;
        return this;
    }

    public void pickFile(Activity activity) {
        ArrayList<String> offered = new ArrayList<>(extensions);
        if (docSupport) {
            for (String extension : DEFAULT_DOC_EXTENSIONS) {
                if (!offered.contains(extension)) {
                    offered.add(extension);
                }
            }
        }
        Intent intent = new Intent(activity, FilePickerActivity.class)
                .putExtra(EXTRA_MAX_COUNT, maxCount)
                .putExtra(EXTRA_THEME, theme)
                .putStringArrayListExtra(EXTRA_EXTENSIONS, offered);
        activity.startActivityForResult(intent, REQUEST_CODE_DOC);
    }
}
