// STAND-IN for Matisse (com.zhihu.matisse, not served by any registry this build reaches); written from the app's calls only.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * The picker screen: one TextView per image file in the picture folder (system property "matisse.dir", else the
 * app's external Pictures folder). Tapping a file returns its path; back returns nothing.
 */
public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_EXTENSIONS = "extra_extensions";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> extensions = getIntent().getStringArrayListExtra(EXTRA_EXTENSIONS);
        // Files come from one folder on disk, unlike Matisse, which lists the device's images from
        // MediaStore in albums.
        String dirName = System.getProperty("matisse.dir");
        File dir = dirName != null ? new File(dirName) : getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (!file.isFile() || !isWanted(file.getName(), extensions)) {
                    continue;
                }
                TextView item = new TextView(this);
                item.setText(file.getName());
                item.setPadding(pad, pad, pad, pad);
                item.setOnClickListener(v -> {
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(file.getAbsolutePath());
                    setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths));
                    finish();
                });
                list.addView(item);
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    /**
     * Matches by file-name extension only, with a null list letting every file through; Matisse
     * filters by MIME type instead.
     */
    private static boolean isWanted(String name, ArrayList<String> extensions) {
        if (extensions == null) {
            return true;
        }
        int dot = name.lastIndexOf('.');
        return dot >= 0 && extensions.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
