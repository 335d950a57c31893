/*
 * Stand-in for app-rating's AppRatingDialog (com.stepstone.apprating; not served here): a plain
 * dialog with a title, a description, five stars starting at the default rating, the note for the
 * chosen rating and a comment box. The answer goes to the activity when it is a
 * RatingDialogListener: positive with the rating and comment, or negative.
 */
package com.stepstone.apprating;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.stepstone.apprating.listener.RatingDialogListener;

import java.util.ArrayList;
import java.util.List;

public class AppRatingDialog {

    private final FragmentActivity activity;
    private final Builder builder;

    private AppRatingDialog(FragmentActivity activity, Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    public void show() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, 0);

        if (builder.description != null) {
            TextView description = new TextView(activity);
            description.setText(builder.description);
            content.addView(description);
        }
        final RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(builder.numberOfStars);
        ratingBar.setStepSize(1f);
        ratingBar.setRating(builder.defaultRating);
        content.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        final TextView note = new TextView(activity);
        note.setText(noteFor(builder.defaultRating));
        content.addView(note);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                note.setText(noteFor(Math.round(rating)));
            }
        });

        final EditText comment = new EditText(activity);
        comment.setHint(builder.hint);
        if (builder.commentBackgroundColorRes != 0) {
            comment.setBackgroundColor(activity.getResources().getColor(builder.commentBackgroundColorRes));
        }
        content.addView(comment);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity)
                .setTitle(builder.title)
                .setView(content)
                .setPositiveButton(builder.positiveButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        RatingDialogListener listener = listener();
                        if (listener != null) {
                            listener.onPositiveButtonClicked(Math.round(ratingBar.getRating()), comment.getText().toString());
                        }
                    }
                })
                .setNegativeButton(builder.negativeButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        RatingDialogListener listener = listener();
                        if (listener != null) {
                            listener.onNegativeButtonClicked();
                        }
                    }
                });
        // This stub shows a plain AlertDialog, not the library's DialogFragment, so the dialog,
        // its stars and its comment are gone after a configuration change such as rotation. It has
        // no neutral button either, so onNeutralButtonClicked is never called here.
        dialogBuilder.show();
    }

    private String noteFor(int rating) {
        if (rating >= 1 && rating <= builder.noteDescriptions.size()) {
            return builder.noteDescriptions.get(rating - 1);
        }
        return "";
    }

    private RatingDialogListener listener() {
        return activity instanceof RatingDialogListener ? (RatingDialogListener) activity : null;
    }

    public static class Builder {

        private String positiveButtonText;
        private String negativeButtonText;
        private List<String> noteDescriptions = new ArrayList<>();
        private int numberOfStars = 5;
        private int defaultRating;
        private String title;
        private String description;
        private String hint;
        private int commentBackgroundColorRes;

        public Builder setPositiveButtonText(String text) {
            positiveButtonText = text;
            return this;
        }

        public Builder setNegativeButtonText(String text) {
            negativeButtonText = text;
            return this;
        }

        /** One note per star, in order; there are as many stars as notes. */
        public Builder setNoteDescriptions(List<String> noteDescriptions) {
            this.noteDescriptions = new ArrayList<>(noteDescriptions);
            numberOfStars = Math.max(1, noteDescriptions.size());
            return this;
        }

        public Builder setDefaultRating(int rating) {
            defaultRating = rating;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setCommentBackgroundColor(int colorRes) {
            commentBackgroundColorRes = colorRes;
            return this;
        }

        public AppRatingDialog create(FragmentActivity activity) {
            return new AppRatingDialog(activity, this);
        }
    }
}
