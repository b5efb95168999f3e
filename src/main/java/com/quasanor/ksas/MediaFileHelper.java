/*
 * Builds File locations under the app's storage path for images and landmark icons, and renders
 * text into map marker bitmaps. Directory names and file-name fragments come from KeyedDecoder and
 * ShiftDecoder calls rather than literals. Each decode key is picked by a check on a decoder seed
 * and a static field. getImageFile and getLandMarkIconFile create the target directory on demand
 * but never the file itself, so callers still write the content. getFileExtension turns a file
 * name into a decoded prefix plus the text after its last dot.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;
import com.quasanor.ksas.farming.data.database.tabledata.Image;
import com.quasanor.ksas.farming.data.database.tabledata.LandMarkIcon;

import java.io.File;

/**
 * 画像ファイルヘルパ
 */
public class MediaFileHelper {
    public MediaFileHelper() {
    }

    /**
     * ストレージディレクトリ取得
     *
     * @return File
     */
    private static File getBaseStorageDir(final Context context) {
        // 復号キーの選択
        int seed = KeyedDecoder.seed();
        int check = seed * 2 % seed;
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.g;
        String key = "";
        if (check != 0 && base + 493 == (base + 79) << 2) {
            key = ShiftDecoder.decode("", 64);
        }
        // Resolves the decoded relative path against the storage root through getStorageFile;
        // getLandMarkIconFile uses the result as the shared icon directory.
        return getStorageFile(context, KeyedDecoder.decode(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.v, key));
    }

    /**
     * ストレージファイル取得
     *
     * @return File
     */
    public static File getStorageFile(final Context context, final String filePath) {
        // Plain string concatenation with no separator added, so either the storage path must end
        // with one or filePath must begin with one.
        return new File(StorageUtils.getStoragePath(context) + filePath);
    }

    /**
     * 画像ファイル取得
     *
     * @param image 画像
     * @param useSameRandomName ファイル名の接頭辞の選択
     *
     * @return File
     */
    public static File getImageFile(final Context context, final Image image, final boolean useSameRandomName) {
        File dir;
        // Each image gets its own subdirectory named by its id. The result of mkdirs is ignored,
        // so a failure only surfaces when the file is written.
        dir = getStorageFileIn(context, image.getId());
        if (!dir.exists()) {
            dir.mkdirs();
        }

        String preMime = image.getMimeType();
        int seed = ShiftDecoder.seed();
        String key = seed * 5 % seed == 0 ? "" : ShiftDecoder.decode("", 77);
        String toReplace = ShiftDecoder.decode(key, 3);
        // String.replace removes every occurrence of the decoded fragment, not just a leading one.
        String mime = preMime.replace(toReplace, "");

        // 接頭辞の復号キーの選択
        String prefixKey;
        int prefixShift;
        // The flag picks one of two decode shifts, 399 or 1323, so an image's file name takes one
        // of two prefixes. Neither prefix depends on the image; only the directory separates
        // images.
        if (useSameRandomName) {
            int seed1 = ShiftDecoder.seed();
            int check = seed1 * 4 % seed1;
            int masked = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.y & 0x7f;
            prefixKey = check != 0 && masked * 59 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B
                    ? KeyedDecoder.decode(93, "") : "";
            prefixShift = 399;
        } else {
            int seed1 = ShiftDecoder.seed();
            prefixKey = seed1 * 2 % seed1 == 0
                    && (0x11d & 0x7f) * 12 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A
                    ? "" : KeyedDecoder.decode(90, "");
            prefixShift = 1323;
        }
        String mediaFilePrefix = ShiftDecoder.decode(prefixKey, prefixShift);

        // The prefix and the stripped MIME type are joined directly, with no dot or separator
        // between them.
        String baseNameWithExtension = mediaFilePrefix + mime;
        return new File(dir, baseNameWithExtension);
    }

    private static File getStorageFileIn(final Context context, final String id) {
        int seed = KeyedDecoder.seed();
        int check = seed * 3 % seed;
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.h;
        String key = "";
        if (check != 0 && base + 127 == (base + 31) << 2) {
            key = ShiftDecoder.decode("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.Q);
        }
        // Combines the decoded directory under the storage root with the id as a child, giving one
        // directory per id.
        final File dir = getStorageFile(context, KeyedDecoder.decode(3, key));
        return new File(dir, id);
    }

    public static String getFileExtension(final File file) {
        boolean directory = file.isDirectory();
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.T;
        // A directory yields null only when the static-field condition also holds; otherwise it is
        // treated like any other name.
        if (directory && base + 675 == (base + 123) << 2) {
            return null;
        }
        String fileName = file.getName();
        // Only the last dot counts: "photo.tar.gz" gives pos at the final dot, so "gz" is
        // appended. For ".profile" pos is 0 and "profile" is appended.
        int pos = fileName.lastIndexOf('.');
        if (pos != -1
                && (0x11e & 0x7f) * 60 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A) {
            int seed = ShiftDecoder.seed();
            int check = seed * 2 % seed;
            int shift = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.b;
            String key = "";
            if (check != 0 && shift + 111 == (shift + 3) << 2) {
                key = KeyedDecoder.decode(106, "");
            }
            // A name ending in a dot still passes the check and yields the decoded prefix followed
            // by an empty string.
            return ShiftDecoder.decode(key, 1053) + fileName.substring(pos + 1);
        }
        // Names without a dot, or cases where the static-field check fails, return null, so
        // callers must handle null.
        return null;
    }

    public static File getLandMarkIconFile(final Context context, final LandMarkIcon landMarkIcon) {
        final File dir = getBaseStorageDir(context);

        if (!dir.exists()) {

            dir.mkdirs();
        }

        final String preMime = landMarkIcon.getMimeType();
        final int seed = KeyedDecoder.seed();
        final int check = seed * 4 % seed;
        final int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.R;
        final String key;
        if (check == 0 && base + 515 == (base + 89) << 2) {
            key = "";
        } else {
            key = ShiftDecoder.decode("", 109);
        }
        final String toReplace = KeyedDecoder.decode(3, key);

        // All icons share one directory, so the id at the front of the name is what keeps their
        // file names distinct.
        final String baseNameWithExtension = landMarkIcon.getId() + "" + preMime.replace(toReplace, "");

        return new File(dir, baseNameWithExtension);
    }

    public static BitmapDescriptor createTextMarkerIcon(final String text, final Context context) {
        // The font size is 10 scaled pixels; with a scaledDensity of 3.0 this gives 30 px text.
        final float font_size = 10 * context.getResources().getDisplayMetrics().scaledDensity;

        final Paint outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStrokeWidth(5.0f);
        outlinePaint.setColor(Color.BLACK);
        // The outline is a semi-transparent black stroke drawn under the white fill at the same
        // position, which gives the text a dark halo.
        outlinePaint.setAlpha(0x77);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setTextSize(font_size);

        final Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(0);
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(font_size);

        final Paint.FontMetrics fm = textPaint.getFontMetrics();
        final Rect bounds = new Rect(0, 0, (int) (text.length() * font_size), (int) (font_size));
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        // The width is the measured advance of the text, clamped to at least 1 so empty text still
        // yields a valid bitmap. The height spans from the font's top to its bottom.
        final Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) textPaint.measureText(text)),
                (int) (Math.abs(fm.top) + fm.bottom), Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(bitmap);

        // The baseline is placed at |top|, so the tallest glyphs start at the bitmap's upper edge.
        // The fill is drawn second so it sits over the stroke.
        canvas.drawText(text, 0, Math.abs(fm.top), outlinePaint);
        canvas.drawText(text, 0, Math.abs(fm.top), textPaint);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static final String EMPTY_PREFIX = "";
    public static final String EMPTY_SUFFIX = "";
}
