/*
 * Plain stand-in for the Muzei host API's Artwork (Muzei is a host program, not rebuilt here):
 * what a source publishes, a title, an image Uri and the Intent that shows it.
 */
package com.google.android.apps.muzei.api;

import android.content.Intent;
import android.net.Uri;

public class Artwork {
    private final String title;
    private final Uri imageUri;
    private final Intent viewIntent;

    Artwork(Builder builder) {
        title = builder.title;
        imageUri = builder.imageUri;
        viewIntent = builder.viewIntent;
    }

    public String getTitle() {
        return title;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public Intent getViewIntent() {
        return viewIntent;
    }

    /** Collects the parts of an Artwork. */
    public static class Builder {
        String title;
        Uri imageUri;
        Intent viewIntent;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder imageUri(Uri imageUri) {
            this.imageUri = imageUri;
            return this;
        }

        public Builder viewIntent(Intent viewIntent) {
            this.viewIntent = viewIntent;
            return this;
        }

        public Artwork build() {
            return new Artwork(this);
        }
    }
}
