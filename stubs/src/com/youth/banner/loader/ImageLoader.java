// Stand-in for the Banner library's ImageLoader (com.youth.banner.loader): the library is not
// served by any registry here at a version this code can call. The app subclasses it to load each
// banner image into the ImageView the banner creates.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Shows the image at path (a URL, resource id, ...) in imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
