/*
 * Shared argument handling for the account creation and profile editing screens. The static
 * builders seed the activity-scoped CreateAccountVM with the profile fields edited on separate
 * sub-screens (gender, country, favourite method, description). They then wrap a
 * CreateAccountModel in a Bundle under one key, and onCreate reads that model back into
 * createAccountModel for subclasses. The view model is shared per activity, so a builder has to be
 * given the same activity that hosts the screens, and it must run before those screens read the
 * view model.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import pl.valritix.fishapp.entity.NewFacebookLoginV3;
import pl.valritix.fishapp.entity.NewGoogleLoginV3;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.user.login.models.CreateAccountModel;
import pl.valritix.fishapp.view.fragment.user.login.models.CreateAccountVM;

public abstract class CreateAccountBaseFragment extends AbstractFragment {
    /**
     * The only Bundle key under which the builders here store the serialized CreateAccountModel
     * and onCreate reads it back.
     */
    protected static final String PROFILE_CREATE_MODEL_PARAM = "profile_create_model_param";

    /**
     * Stays null when the fragment has no arguments or they lack the key, so a subclass that uses
     * it needs arguments made by one of the builders.
     */
    protected CreateAccountModel createAccountModel;


    /**
     * Starts a blank registration: it resets the shared view model and returns a model flagged as
     * new, whose profile has only gender set.
     */
    public static Bundle createBundleNewProfile(FragmentActivity activity, boolean agreement)
    {
        CreateAccountVM createAccountVM = ViewModelProviders.of(activity).get(CreateAccountVM.class);

        // Resets the shared view model so values picked in an earlier pass through the screens do
        // not carry over. Gender is "M" both here and in the profile below, which keeps the two in
        // step.
        createAccountVM.setGender("M");
        createAccountVM.setCountry(null);
        createAccountVM.setFavouriteMethodId(null);
        createAccountVM.setDescription(null);
        Bundle bundle = new Bundle();
        CreateAccountModel createAccountModel = new CreateAccountModel();
        createAccountModel.setAgreement(agreement);
        createAccountModel.setNew(true);

        Profile profile = new Profile();
        profile.setGender("M");
        createAccountModel.setProfile(profile);

        bundle.putSerializable(PROFILE_CREATE_MODEL_PARAM, createAccountModel);
        return bundle;
    }

    /**
     * Starts registration from an existing profile. The view model is seeded from its fields, and
     * the social-login flag, token and both login objects are stored in the model as given.
     * profile must be non-null, because its getters are called directly.
     */
    public static Bundle createBundle(FragmentActivity activity, Profile profile,
                                      boolean isSocialLogin, String token,
                                      NewFacebookLoginV3 facebookLogin, NewGoogleLoginV3 googleLoginV3)
    {
        CreateAccountVM createAccountVM = ViewModelProviders.of(activity).get(CreateAccountVM.class);
        createAccountVM.setGender(profile.getGender());
        createAccountVM.setCountry(profile.getCountry());
        createAccountVM.setFavouriteMethodId(profile.getFavouriteMethodId());
        createAccountVM.setDescription(profile.getDescription());

        CreateAccountModel createAccountModel = new CreateAccountModel();
        createAccountModel.setAgreement(profile.getAgreement());
        createAccountModel.setNew(true);
        createAccountModel.setProfile(profile);
        createAccountModel.setSocialLogin(isSocialLogin);
        createAccountModel.setFb(facebookLogin);
        createAccountModel.setToken(token);
        createAccountModel.setNewGoogleLoginV3(googleLoginV3);

        Bundle bundle = new Bundle();
        bundle.putSerializable(PROFILE_CREATE_MODEL_PARAM, createAccountModel);
        return bundle;
    }

    /**
     * Seeds the view model the same way as createBundle, but marks the model as not new and stores
     * no token or login objects.
     */
    public static Bundle createEditBundle(FragmentActivity activity, Profile profile,  boolean isSocialLogin)
    {
        CreateAccountVM createAccountVM = ViewModelProviders.of(activity).get(CreateAccountVM.class);
        createAccountVM.setGender(profile.getGender());
        createAccountVM.setCountry(profile.getCountry());
        createAccountVM.setFavouriteMethodId(profile.getFavouriteMethodId());
        createAccountVM.setDescription(profile.getDescription());

        CreateAccountModel createAccountModel = new CreateAccountModel();
        createAccountModel.setAgreement(profile.getAgreement());
        createAccountModel.setNew(false);
        createAccountModel.setProfile(profile);
        createAccountModel.setSocialLogin(isSocialLogin);

        Bundle bundle = new Bundle();
        bundle.putSerializable(PROFILE_CREATE_MODEL_PARAM, createAccountModel);
        return bundle;
    }

    /**
     * Wraps an already built model and leaves the view model untouched, so the current state can
     * be passed on between screens partway through the flow.
     */
    public static Bundle createBundle(CreateAccountModel createAccountModel)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PROFILE_CREATE_MODEL_PARAM, createAccountModel);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if(null != arguments)
        {
            // Without this key the field keeps its earlier value. get returns Object, so the value
            // is cast back to the type that the builders stored with putSerializable.
            if(arguments.containsKey(PROFILE_CREATE_MODEL_PARAM))
                createAccountModel = (CreateAccountModel)arguments.get(PROFILE_CREATE_MODEL_PARAM);
        }
    }
}
