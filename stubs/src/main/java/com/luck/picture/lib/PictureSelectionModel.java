// Stand-in for the picture picker library's pick options: forResult starts Android's content
// picker (ACTION_GET_CONTENT) for the caller's request code, and read turns the Uris it returns
// into LocalMedia files in the cache folder, cropped and compressed as asked.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final Activity activity;
    private final Context context;
    private final int mimeType;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = Integer.MAX_VALUE;
    private boolean compress;
    private int minimumCompressSizeKb;
    private String imageFormat = ".jpg";
    private boolean crop;
    private int aspectX;
    private int aspectY;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.mimeType = mimeType;
    }

    /** The system picker has its own look. */
    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    /** 1 picks a single item, PictureConfig.MULTIPLE several. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** The system picker cannot be held to a minimum; fewer picks come back as they are. */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** The system picker has its own preview. */
    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    /** Android's picker decides whether it offers a camera. */
    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** The system picker cannot mark earlier picks; the new result replaces them. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        return this;
    }

    /** Files up to this many kilobytes are not compressed. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressSizeKb = kb;
        return this;
    }

    /** File suffix of the cropped picture: ".png" writes PNG, anything else JPEG. */
    public PictureSelectionModel imageFormat(String suffix) {
        this.imageFormat = suffix;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        this.crop = enable;
        return this;
    }

    /** Crops the middle of the picture to x:y. */
    public PictureSelectionModel withAspectRatio(int x, int y) {
        this.aspectX = x;
        this.aspectY = y;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType == PictureMimeType.ofVideo() ? "video/*" : "image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
        PictureSelector.pending = this;
        activity.startActivityForResult(intent, requestCode);
    }

    List<LocalMedia> read(List<Uri> uris) {
        int max = selectionMode == PictureConfig.MULTIPLE ? maxSelectNum : 1;
        List<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            if (result.size() == max) {
                break;
            }
            try {
                result.add(media(uri));
            } catch (IOException e) {
                Log.w("PictureSelector", "pick " + uri + " not readable", e);
            }
        }
        return result;
    }

    private LocalMedia media(Uri uri) throws IOException {
        LocalMedia media = new LocalMedia();
        String path;
        String type;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            path = uri.getPath();
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        } else {
            type = context.getContentResolver().getType(uri);
            String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            File copy = newFile("pick", extension == null ? "" : "." + extension);
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    throw new IOException("no content");
                }
                Files.copy(in, copy.toPath());
            }
            path = copy.getPath();
        }
        media.setPath(path);
        media.setMimeType(type);
        if (crop) {
            media.setCutPath(crop(path));
        }
        String last = media.isCut() ? media.getCutPath() : path;
        if (compress && new File(last).length() > minimumCompressSizeKb * 1024L) {
            Bitmap bitmap = BitmapFactory.decodeFile(last);
            if (bitmap != null) {
                media.setCompressPath(write(bitmap, ".jpg", 80));
            }
        }
        return media;
    }

    /** The middle of the picture at the aspect ratio; a file that is no decodable picture stands as it is. */
    private String crop(String path) throws IOException {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return path;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            if (width * aspectY > height * aspectX) {
                width = height * aspectX / aspectY;
            } else {
                height = width * aspectY / aspectX;
            }
        }
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        return write(cut, imageFormat, 100);
    }

    private String write(Bitmap bitmap, String suffix, int quality) throws IOException {
        File file = newFile("edit", suffix);
        Bitmap.CompressFormat format = ".png".equalsIgnoreCase(suffix)
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, quality, out)) {
                throw new IOException("picture not written");
            }
        }
        return file.getPath();
    }

    private File newFile(String prefix, String suffix) throws IOException {
        File dir = new File(context.getCacheDir(), "picks");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("no folder " + dir);
        }
        return new File(dir, prefix + "_" + System.nanoTime() + suffix);
    }
}
