/*
 * Stand-in for app-rating's RatingDialogListener (com.stepstone.apprating; not served here): the
 * activity that shows the rating dialog gets its answer through this.
 */
package com.stepstone.apprating.listener;

public interface RatingDialogListener {
    void onPositiveButtonClicked(int rate, String comment);

    void onNegativeButtonClicked();

    void onNeutralButtonClicked();
}
