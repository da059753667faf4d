/*
 * Stand-in for the members of Universal Image Loader's ImageLoaderConfiguration that the app reads
 * and the real class keeps package-private: read from a real configuration.
 */
package com.nostra13.universalimageloader.hidden;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.lang.reflect.Method;

public final class ConfigurationFields {
    /** Whether the executors were given rather than made by the loader (then never remade). */
    public final boolean customExecutor;
    public final boolean customExecutorForCachedImages;
    public final DisplayImageOptions defaultDisplayImageOptions;
    private final ImageLoaderConfiguration configuration;

    ConfigurationFields(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
        customExecutor = (Boolean) Hidden.get(configuration, "customExecutor");
        customExecutorForCachedImages = (Boolean) Hidden.get(configuration, "customExecutorForCachedImages");
        defaultDisplayImageOptions = (DisplayImageOptions) Hidden.get(configuration, "defaultDisplayImageOptions");
    }

    /** The largest size images are decoded to for the memory cache (by default the screen's). */
    public ImageSize getMaxImageSize() {
        try {
            Method method = ImageLoaderConfiguration.class.getDeclaredMethod("getMaxImageSize");
            method.setAccessible(true);
            return (ImageSize) method.invoke(configuration);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
