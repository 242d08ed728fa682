/*
 * Stand-in for Glide's image loading as the app's shrunk build calls it:
 * b_2.b(context).c(activity).m().x(imageView). The shrinker folded the load of the header art into
 * m(); x sets that art on the view.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.synonor.namemaker.withbirthdaywishes.R;

public final class b_2 {
    public int resource;

    public static b_2 b(Context context) {
        return new b_2();
    }

    public b_2 c(Activity activity) {
        return this;
    }

    public b_2 m() {
        resource = R.drawable.header_art;
        return this;
    }

    public void x(ImageView view) {
        view.setImageResource(resource);
    }
}
