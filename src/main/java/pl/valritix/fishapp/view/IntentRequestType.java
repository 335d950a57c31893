/*
 * Distinct integer request codes, photo pickers in the 1x range and place picking at 21.
 */
package pl.valritix.fishapp.view;

public interface IntentRequestType {
    int PROFILE_PHOTO_PICKER_REQUEST = 11;
    int BACKGROUND_PHOTO_PICKER_REQUEST = 12;

    int PLACE_PICKER_REQUEST = 21;

}
