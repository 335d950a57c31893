/*
 * Click listener that opens a borderless, full-window dialog showing a local image file. The
 * activity and file are fixed at construction. Each click builds a new dialog, inflates the image
 * layout into it and lets Picasso load the file asynchronously into the square image view.
 */
package pl.valritix.fishapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;

import java.io.File;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.SquareImageView;

public class OnShowImageClick implements View.OnClickListener {

    private File photoFile;
    private Activity activity;


    public OnShowImageClick(Activity activity, File file) {
        this.activity = activity;
        photoFile = file;
    }

    /**
     * A null or missing file makes the click do nothing, so no empty dialog is shown.
     */
    @Override
    public void onClick(View v) {
        if (photoFile != null && photoFile.exists()) {
            Dialog builder = new Dialog(activity);
            // Must come before any content is added, because window features cannot be requested
            // once content exists.
            builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            builder.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // The layout is inflated with a null parent, so its own root layout params are
            // dropped, and these MATCH_PARENT params are what make the content fill the dialog.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            View content = activity.getLayoutInflater().inflate(R.layout.dialog_image, null);
            SquareImageView dialogImage = content.findViewById(R.id.dialog_image_imageview);
            builder.addContentView(content, params);
            // fit() waits until the image view has been measured and then scales the decoded
            // bitmap to its size, and centerCrop() fills that square by cropping the overflow.
            Picasso.get()
                    .load(photoFile)
                    .fit()
                    .centerCrop()
                    .into(dialogImage);
            builder.show();
        }

    }

}
