/*
 * Binding adapters for image views. The "imageUrl" adapter resolves the string to a file with
 * FileUtil and loads it with Picasso, and "android:src" sets a drawable resource id. For a
 * FullImageView, the bitmap is decoded on a new thread so that the view's height can follow the
 * image's aspect ratio before the bitmap is handed to the UI thread. Other views get a fit and
 * center-crop load.
 */
package pl.valritix.fishapp.adapter.bindings;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;

import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.component.FullImageView;

public class ImagesBindingAdapter {

    @SuppressWarnings("SuspiciousNameCombination")
    @BindingAdapter("imageUrl")
    public static void loadUserPhotoImage(AppCompatImageView view, String imageUrl) {
        // A null URL leaves whatever the view already shows.
        if (imageUrl == null) return;
        if (view instanceof FullImageView) {
            File file = FileUtil.getFile(imageUrl);
            new Thread(() -> {
                try {
                    // Picasso's get() decodes synchronously and blocks, which is why this runs on
                    // its own thread.
                    Bitmap bitmap = Picasso.get().load(file).get();
                    // Height over width: a 800x600 bitmap gives 0.75, so a view measured at 1000
                    // px wide gets a height of 750.
                    float ratio = (float) bitmap.getHeight() / (float) bitmap.getWidth();
                    if (ratio > 0) {
                        view.getLayoutParams().height = Math.round(ratio * view.getMeasuredWidth());
                        // setImageBitmap must run on the main thread, so it is posted through the
                        // MainActivity instance.
                        MainActivity.getInstance().runOnUiThread(() -> {
                            view.setImageBitmap(bitmap);
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }).start();
        } else {
            File file = FileUtil.getFile(imageUrl);
            Picasso.get().load(file).fit().centerCrop().into(view);
        }
    }

    @BindingAdapter("android:src")
    public static void setImageViewResource(ImageView imageView, int resource){
        imageView.setImageResource(resource);
    }

}
