// Stand-in for the rich-text library: renders HTML into a TextView with android.text.Html. Images
// come from the cache folder set by initCacheDir; a missing one is downloaded there in the
// background and the text is rendered again once it has arrived.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RichText {
    private static final ExecutorService DOWNLOADS = Executors.newSingleThreadExecutor();
    private static final Set<String> downloading = new HashSet<>();
    private static File cacheDir;

    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "rich_text");
        dir.mkdirs();
        cacheDir = dir;
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    public void into(TextView textView) {
        textView.setText(render(textView));
    }

    @SuppressWarnings("deprecation")
    private Spanned render(TextView textView) {
        return Html.fromHtml(html == null ? "" : html, source -> image(textView, source), null);
    }

    private Drawable image(TextView textView, String source) {
        if (cacheDir == null || source == null || !source.startsWith("http")) {
            return null;
        }
        File file = new File(cacheDir, Integer.toHexString(source.hashCode()));
        if (file.exists()) {
            Drawable drawable = Drawable.createFromPath(file.getPath());
            if (drawable != null) {
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (max > 0 && width > max) {
                    height = height * max / width;
                    width = max;
                }
                drawable.setBounds(0, 0, width, height);
            }
            return drawable;
        }
        synchronized (downloading) {
            if (!downloading.add(source)) {
                return null;
            }
        }
        DOWNLOADS.execute(() -> {
            boolean done = false;
            File part = new File(file.getPath() + ".part");
            try (InputStream in = new URL(source).openStream()) {
                Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
                done = part.renameTo(file);
            } catch (IOException e) {
                Log.w("RichText", "image " + source + " not loaded", e);
            }
            synchronized (downloading) {
                downloading.remove(source);
            }
            if (done) {
                textView.post(() -> into(textView));
            }
        });
        // Returns null while the download runs, so Html falls back to its own default image until
        // the text is rendered again; the library shows its configurable placeholder instead.
        return null;
    }
}
