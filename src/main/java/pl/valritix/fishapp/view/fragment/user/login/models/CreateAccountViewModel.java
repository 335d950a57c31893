/*
 * Holds the account form state and exposes it to Android data binding, for both creating an
 * account and, through the edit flags, changing one. Plain text fields change without notifying
 * observers, while the @Bindable properties call notifyPropertyChanged in their setters so bound
 * views refresh. Clicks and focus changes from the layout go through handler methods that forward
 * to listeners the screen installs with setters. Each handler forwards only when its listener is
 * non-null, so an event whose listener is unset does nothing.
 */
package pl.valritix.fishapp.view.fragment.user.login.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class CreateAccountViewModel extends BaseObservable {
    /**
     * Starts null, like every listener field below, until the screen sets it; the matching handler
     * method checks for null before calling it.
     */
    private View.OnFocusChangeListener emailValidationListener;
    private String email;
    private String password;
    private String name;
    private String surname;
    /**
     * getBirthdayText returns this initial string until setBirthdayText replaces it.
     */
    private String birthdayText = "rrrr";
    /**
     * Gender starts as "M", so getGender has a value even if the gender picker is never used.
     */
    private String gender = "M";
    /**
     * The create button starts enabled; setCreateButtonAvailable is the only way to change it and
     * to notify bound views.
     */
    private boolean isCreateButtonAvailable = true;
    private View.OnClickListener onCreateClickListener;
    private View.OnClickListener onBirthDateClickedListener;
    private View.OnClickListener onGenderClickedListener;
    private View.OnClickListener onCountryClickedListener;
    private View.OnClickListener onMethodClickedListener;
    private View.OnClickListener onDescriptionClickedListener;
    private View.OnClickListener onAddPictureClickedListener;
    private View.OnClickListener onAddBgPictureClickedListener;
    private String country;
    private String method;
    private String description;
    private String photoUrl;
    private String bgPhotoUrl;
    private boolean isPicture;
    /**
     * These two flags are normally kept in step with the photo URLs by setPhotoUrl and
     * setBgPhotoUrl.
     */
    private boolean isBgPicture;
    private boolean isEdit;
    private boolean editMail;
    private boolean showPassword;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    /**
     * There is no getter for this listener; it is reached only through onCreateClick.
     */
    public void setOnCreateClickListener(View.OnClickListener onCreateClick) {
        this.onCreateClickListener = onCreateClick;
    }

    public View.OnClickListener getOnBirthDateClickedListener() {
        return onBirthDateClickedListener;
    }

    public void setOnBirthDateClickedListener(View.OnClickListener onBirthDateClickedListener) {
        this.onBirthDateClickedListener = onBirthDateClickedListener;
    }

    public View.OnClickListener getOnGenderClickedListener() {
        return onGenderClickedListener;
    }

    public void setOnGenderClickedListener(View.OnClickListener onGenderClickedListener) {
        this.onGenderClickedListener = onGenderClickedListener;
    }

    public View.OnClickListener getOnCountryClickedListener() {
        return onCountryClickedListener;
    }

    public void setOnCountryClickedListener(View.OnClickListener onCountryClickedListener) {
        this.onCountryClickedListener = onCountryClickedListener;
    }

    public View.OnClickListener getOnMethodClickedListener() {
        return onMethodClickedListener;
    }

    public void setOnMethodClickedListener(View.OnClickListener onMethodClickedListener) {
        this.onMethodClickedListener = onMethodClickedListener;
    }

    public View.OnClickListener getOnDescriptionClickedListener() {
        return onDescriptionClickedListener;
    }

    public void setOnDescriptionClickedListener(View.OnClickListener onDescriptionClickedListener) {
        this.onDescriptionClickedListener = onDescriptionClickedListener;
    }

    public View.OnClickListener getOnAddPictureClickedListener() {
        return onAddPictureClickedListener;
    }

    public void setOnAddPictureClickedListener(View.OnClickListener onAddPictureClickedListener) {
        this.onAddPictureClickedListener = onAddPictureClickedListener;
    }


    public View.OnClickListener getOnAddBgPictureClickedListener() {
        return onAddBgPictureClickedListener;
    }

    public void setOnAddBgPictureClickedListener(View.OnClickListener onAddBgPictureClickedListener) {
        this.onAddBgPictureClickedListener = onAddBgPictureClickedListener;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public View.OnFocusChangeListener getEmailValidationListener() {
        return emailValidationListener;
    }

    public void setEmailValidationListener(View.OnFocusChangeListener emailValidationListener) {
        this.emailValidationListener = emailValidationListener;
    }

    public void setEditMail(boolean isEdit) {
        this.editMail = isEdit;
    }

    public void setShowPassword(boolean show) {
        this.showPassword = show;
    }

    @Bindable
    public boolean getIsCreateButtonAvailable() {
        return isCreateButtonAvailable;
    }

    /**
     * Notifying here lets the screen enable or disable the button while a request is in progress,
     * and the bound view updates.
     */
    public void setCreateButtonAvailable(boolean createButtonAvailable) {
        isCreateButtonAvailable = createButtonAvailable;
        notifyPropertyChanged(148);
    }

    public void onCreateClick(View v) {
        if (onCreateClickListener != null) {
            onCreateClickListener.onClick(v);
        }
    }

    /**
     * The name is spelled as it stands, and a layout binding must call it by that exact spelling.
     */
    public void onClicktBirthDate(View v) {
        if (onBirthDateClickedListener != null) {
            onBirthDateClickedListener.onClick(v);
        }
    }

    @Bindable
    public String getBirthdayText() {
        return birthdayText;
    }

    /**
     * Notifies observers after storing the value, so bound views read the new text and not the old
     * one.
     */
    public void setBirthdayText(String birthdayText) {
        this.birthdayText = birthdayText;
        notifyPropertyChanged(12);
    }

    @Bindable
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
        notifyPropertyChanged(41);
    }

    public void onClickGender(View v) {
        if (onGenderClickedListener != null) {
            onGenderClickedListener.onClick(v);
        }
    }

    public void onClickCountry(View v) {
        if (onCountryClickedListener != null) {
            onCountryClickedListener.onClick(v);
        }
    }

    public void onClickMethod(View v) {
        if (onMethodClickedListener != null) {
            onMethodClickedListener.onClick(v);
        }
    }

    public void onClickDescription(View v) {
        if (onDescriptionClickedListener != null) {
            onDescriptionClickedListener.onClick(v);
        }
    }

    @Bindable
    public boolean getIsPicture() {
        return isPicture;
    }

    /**
     * Callable directly, but setPhotoUrl overwrites this flag whenever the URL changes.
     */
    public void setIsPicture(boolean isPicture) {
        this.isPicture = isPicture;
        notifyPropertyChanged(78);
    }

    @Bindable
    public String getPhotoUrl() {
        return photoUrl;
    }

    /**
     * Two notifications fire in order: the URL first, then the flag through setIsPicture. For
     * example, setPhotoUrl(null) makes getIsPicture false, and any non-null string, even an empty
     * one, makes it true.
     */
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
        notifyPropertyChanged(147);
        setIsPicture(photoUrl != null);
    }

    public void onClickAddPicture(View view) {
        if (onAddPictureClickedListener != null) {
            onAddPictureClickedListener.onClick(view);
        }
    }

    @Bindable
    public boolean getIsBgPicture() {
        return isBgPicture;
    }

    public void setBgPicture(boolean bgPicture) {
        isBgPicture = bgPicture;
        notifyPropertyChanged(35);
    }

    @Bindable
    public String getBgPhotoUrl() {
        return bgPhotoUrl;
    }

    /**
     * Mirrors setPhotoUrl for the background image. A null URL sets the background flag to false,
     * and anything else sets it to true.
     */
    public void setBgPhotoUrl(String bgPhotoUrl) {
        this.bgPhotoUrl = bgPhotoUrl;
        notifyPropertyChanged(143);
        setBgPicture(bgPhotoUrl != null);
    }

    public void onClickAddBgPicture(View view) {
        if (onAddBgPictureClickedListener != null) {
            onAddBgPictureClickedListener.onClick(view);
        }
    }

    /**
     * Its parameters match View.OnFocusChangeListener, so a layout can bind focus changes on the
     * email field straight to this method.
     */
    public void onEmailFocusChange(View view, boolean hasFocus) {
        if (emailValidationListener != null) {
            emailValidationListener.onFocusChange(view, hasFocus);
        }
    }

    public boolean getShowPassword() {
        return showPassword;
    }

    public boolean getEditMail() { return editMail; }


    @Bindable
    public boolean getIsEdit() {
        return isEdit;
    }

    /**
     * Unlike editMail, this flag notifies observers, so views bound to getIsEdit switch state as
     * soon as it changes.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyPropertyChanged(172);
    }
}
