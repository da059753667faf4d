/*
 * Static helpers for image loading: closing a Closeable while swallowing errors, turning the EXIF
 * orientation tag into a rotation in degrees, and resolving a file or content Uri to a File on
 * disk. Each helper reports failure by returning a neutral value (0 or null) rather than throwing,
 * except for exceptions from the content query other than SecurityException.
 */
package com.selvolor.themes.rotox.core.wallpaper.crop;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

final class FileUtils {

    /**
     * A null argument is ignored, and any Throwable from close is swallowed, so this can run in a
     * finally block without hiding an earlier exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if(closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
                ;
            }
        }

    }

    /**
     * Maps orientation tag 3 to 180, 6 to 90 and 8 to 270; a missing tag (read as 0), any other
     * value, a null file or an IOException all give 0.
     */
    public static int getExifRotation(File imageFile) {
        if(imageFile == null) {
            return 0;
        }
        try {
            android.media.ExifInterface e = new android.media.ExifInterface(imageFile.getAbsolutePath());
            switch(e.getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, 0)) {
                case 3:
                    return 180;
                case 6:
                    return 90;
                case 8:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * A file Uri becomes a File built from its path. A content Uri is queried, and the File is
     * built from the first row's value. The result is null for a null Uri, any other scheme, no
     * row, a missing column, an empty value or a SecurityException.
     */
    public static File getFileFromUri(ContentResolver cr, Uri uri) {
        File file = null;
        if(uri == null) {
            file = null;
        } else if("file".equals(uri.getScheme())) {
            file = new File(uri.getPath());
        } else if("content".equals(uri.getScheme())) {
            // Both columns are requested so the one chosen below can be looked up by name.
            String[] filePathColumn = new String[]{MediaStore.Images.Media.DATA, OpenableColumns.DISPLAY_NAME};
            Cursor cursor = null;

            try {
                cursor = cr.query(uri, filePathColumn, (String)null, (String[])null, (String)null);
                if(cursor != null && cursor.moveToFirst()) {
                    String e = uri.toString();
                    // Gallery3d content URIs expose the display name instead of a data path
                    byte columnIndex;
                    if(e.startsWith("content://com.google.android.gallery3d")) {
                        columnIndex = 1;
                    } else {
                        columnIndex = 0;
                    }

                    // getColumnIndex gives -1 when the provider did not return that column, which
                    // leaves file null.
                    int columnIndex1 = cursor.getColumnIndex(filePathColumn[columnIndex]);
                    if(columnIndex1 != -1) {
                        String imagePath = cursor.getString(columnIndex1);
                        if(!TextUtils.isEmpty(imagePath)) {
                            file = new File(imagePath);
                        }
                    }
                }
            } catch (SecurityException ignored) {
                ;
            } finally {
                if(cursor != null) {
                    cursor.close();
                }

            }
        }

        return file;
    }
}
