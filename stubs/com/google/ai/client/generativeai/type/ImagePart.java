// Stand-in for the Google AI client SDK's image prompt part (not served by any registry).
package com.google.ai.client.generativeai.type;

import android.graphics.Bitmap;

public final class ImagePart implements Part {
    public final Bitmap image;

    public ImagePart(Bitmap image) {
        this.image = image;
    }

    public Bitmap getImage() {
        return image;
    }
}
