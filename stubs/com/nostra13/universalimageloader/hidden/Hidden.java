/*
 * Stand-in for the parts of Universal Image Loader's API that the app uses and the library keeps
 * private: the loader's configuration and engine, its configuration check and StorageUtils'
 * permission check, read from the real objects.
 */
package com.nostra13.universalimageloader.hidden;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class Hidden {
    private Hidden() {
    }

    /** ImageLoader's checkConfiguration(): throws when the loader is not set up. */
    public static void checkConfiguration(ImageLoader loader) {
        if (!loader.isInited()) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
    }

    /** The loader's configuration. */
    public static ConfigurationFields configuration(ImageLoader loader) {
        return new ConfigurationFields((ImageLoaderConfiguration) get(loader, "configuration"));
    }

    /** The loader's engine. */
    public static EngineFields engine(ImageLoader loader) {
        return new EngineFields(get(loader, "engine"));
    }

    /** StorageUtils' hasExternalStoragePermission(): whether the app may write to external storage. */
    public static boolean hasExternalStoragePermission(Context context) {
        try {
            Method method = StorageUtils.class.getDeclaredMethod("hasExternalStoragePermission", Context.class);
            method.setAccessible(true);
            return (Boolean) method.invoke(null, context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value of a field the library hides. */
    static Object get(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
