package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Small replacement for the image loader that the app calls as b(context).a(url).h().a(view): it
 * hands the load on to Picasso, h() being the centre crop.
 */
public class g_2 {
    private final Context context;

    private g_2(Context context) {
        this.context = context;
    }

    public static g_2 b(Context context) {
        return new g_2(context);
    }

    public Request a(String url) {
        return new Request(Picasso.with(context).load(url));
    }

    public static class Request {
        private final RequestCreator creator;
        private boolean centerCrop;

        private Request(RequestCreator creator) {
            this.creator = creator;
        }

        public Request h() {
            centerCrop = true;
            return this;
        }

        public void a(ImageView view) {
            if (centerCrop) {
                creator.fit().centerCrop();
            }
            creator.into(view);
        }
    }
}
