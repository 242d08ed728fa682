/*
 * Stand-in for Glide's image loading as the app calls it:
 * Glide.get(context).with(activity).loadHeaderArt().into(imageView). The app's build folded the
 * load of the header art into one call; into sets that art on the view.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.synonor.namemaker.withbirthdaywishes.R;

public final class Glide {
    public int resource;

    public static Glide get(Context context) {
        return new Glide();
    }

    public Glide with(Activity activity) {
        return this;
    }

    public Glide loadHeaderArt() {
        resource = R.drawable.header_art;
        return this;
    }

    /**
     * Sets the drawable at once; Glide's into starts an asynchronous load.
     */
    public void into(ImageView view) {
        view.setImageResource(resource);
    }
}
