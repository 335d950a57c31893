/*
 * Turns a Club into a ClubViewModel for the first row of a club screen and attaches it to the
 * row's data binding. bindData resolves method and species ids through the activity's DictionaryVM
 * and formats counts and record catches as text. It wires navigation to the members, followers,
 * posts and captain screens. The captain photo, background photo and club photo are fetched
 * asynchronously and set on the model after it has been bound. Follow and join clicks are handled
 * by listeners supplied when the holder is built.
 */
package pl.valritix.fishapp.view.fragment.clubs;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import androidx.navigation.Navigation;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Set;

import pl.valritix.fishapp.MyApp;
import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.ItemClubFirstBinding;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.entity.Club;
import pl.valritix.fishapp.entity.FriendProposal;
import pl.valritix.fishapp.entity.Species;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.util.UnitUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.OnShowImageClick;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.fragment.clubs.models.ClubViewModel;
import pl.valritix.fishapp.view.fragment.user.UserViewFragment;

public class ClubFirstElementViewHolder extends RecyclerView.ViewHolder{

    /**
     * The row's binding and the follow/join listeners are supplied by whoever creates this holder.
     * bindData hands the listeners to each new view model unchanged.
     */
    private final ItemClubFirstBinding binding;
    private final View.OnClickListener followClickListener;
    private final View.OnClickListener joinClickListener;

    public ClubFirstElementViewHolder(@NonNull View itemView, ItemClubFirstBinding binding, View.OnClickListener followClickListener, View.OnClickListener joinClickListener) {
        super(itemView);
        this.binding = binding;
        this.followClickListener = followClickListener;
        this.joinClickListener = joinClickListener;
    }

    /**
     * Builds a new model on every call and returns it. club.getStamp() must be non-null, because
     * the founded text reads its year.
     */
    public ClubViewModel bindData(Club club, FragmentActivity fragmentActivity) {
        final ClubViewModel clubViewModel = new ClubViewModel();
        clubViewModel.setClubName(club.getName());
        clubViewModel.setFounded(fragmentActivity.getString(R.string.club_founded_in) + " " + club.getStamp().getYear());
        clubViewModel.setDescription(club.getDescription());

        // Joins the favourite method names with ", ". Ids of zero or less and ids the dictionary
        // cannot resolve are skipped. The first flag keeps a separator from coming before the
        // first name, so ids {3, 0, 7} with both known yield "Name3, Name7". A null set yields an
        // empty string.
        String favMethodsValue = "";

        Set<Integer> favoriteMethods = club.getFavoriteMethods();
        if(favoriteMethods != null) {
            boolean first = true;

            for (Integer favoriteMethod : favoriteMethods) {
                if (favoriteMethod > 0) {
                    Method method = ViewModelProviders.of(fragmentActivity).get(DictionaryVM.class).getMethod(favoriteMethod);
                    if (method != null) {
                        if (first) {
                            first = false;
                        }else{
                            favMethodsValue += ", ";
                        }

                        favMethodsValue += method.getName();
                    }
                }
            }
        }
        clubViewModel.setTechniques(favMethodsValue);

        clubViewModel.setMembers(""+club.getNumberOfMembers());
        clubViewModel.setFollowers(""+ club.getNumberOfFollowers());
        clubViewModel.setCatches(""+club.getNumberOfCatches());
        clubViewModel.setPosts("" + club.getNumberOfNotes());

        // A missing length is shown as 0 in the display unit. When the species resolves, its name
        // is prefixed. Names longer than 22 characters are cut to their first 21 characters, so a
        // 25-character name keeps 21, while a 22-character name is kept whole.
        String longestFishVal = UnitUtil.getDisplayLengthTextWithUnit(club.getLongestFish() != null ? club.getLongestFish() : 0);
        Species longestSpecies = null;
        if (club.getLongestFishSpeciesId() != null) {
            longestSpecies = ViewModelProviders.of(fragmentActivity).get(DictionaryVM.class).getSpecies(club.getLongestFishSpeciesId());
        }
        if (longestSpecies != null){
            String speciesName = longestSpecies.getName();
            if (speciesName.length() > 22){
                speciesName = speciesName.substring(0, 21);
            }
            longestFishVal = speciesName + ", " + longestFishVal;
        }
        clubViewModel.setLongestFish(longestFishVal);

        // Same rules as the longest fish, applied to weight: a missing value shows as 0, and the
        // species name is prefixed and shortened in the same way.
        String heaviestFishVal = UnitUtil.getDisplayWeightTextWithUnit(club.getHeaviestFish() != null ? club.getHeaviestFish() : 0);
        Species heaviestSpecies = null;
        if (club.getHeaviestFishSpeciesId() != null) {
            heaviestSpecies = ViewModelProviders.of(fragmentActivity).get(DictionaryVM.class).getSpecies(club.getHeaviestFishSpeciesId());
        }
        if (heaviestSpecies != null){
            String speciesName = heaviestSpecies.getName();
            if (speciesName.length() > 22){
                speciesName = speciesName.substring(0, 21);
            }
            heaviestFishVal = speciesName + ", " + heaviestFishVal;
        }
        clubViewModel.setHeaviestFish(heaviestFishVal);

        // The captain fields are filled only when the club has a captain. The method name is set
        // only when its id exists and resolves. Points are the ranking followed by the short
        // points suffix.
        FriendProposal capitan = club.getCapitan();
        if (capitan != null){
            if (capitan.getFavouriteMethodId() != null) {
                Method method = ViewModelProviders.of(fragmentActivity).get(DictionaryVM.class).getMethod(capitan.getFavouriteMethodId());
                if (method != null){
                    clubViewModel.setCapitanMethod(method.getName());
                }
            }

            clubViewModel.setCapitanName(capitan.getDisplayName());
            clubViewModel.setCapitanPoints(capitan.getRanking()
                    + MyApp.getContext().getString(R.string.point_short));

            // Runs the photo sync on the IO scheduler and delivers the result on the main thread.
            // A null result leaves the captain photo unset, and errors are only logged.
            ImageUtil.syncImageAndNotify(capitan.getUserUuid(), capitan.getPhoto())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<String>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            if (s != null && clubViewModel != null){
                                clubViewModel.setCapitanPhotoUrl(s);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("error", String.valueOf(e.getMessage()));
                        }
                    });
        }

        // Opens the captain's members screen when the logged-in profile's uuid equals the captain
        // uuid, and the plain members screen otherwise. Both screens receive the same club data in
        // their bundles.
        clubViewModel.setOnMembersClickedListener(view -> {
            boolean isCapitan = LoginService.getProfile().getUuid().equals(club.getCapitanUuid());
            if (isCapitan){
                Bundle bundle = ClubCapitanMembersFragment.createNewBundle(club.getUuid(),
                        isCapitan, club.getCapitanUuid(), club.getName(), club.getNumberOfMembers());
                Navigation.findNavController(view).navigate(R.id.action_to_clubCapitanMembersFragment, bundle);
            }else{
                Bundle bundle = ClubMembersFragment.createNewBundle(club.getUuid(),
                        isCapitan, club.getCapitanUuid(), club.getName(), club.getNumberOfMembers());
                Navigation.findNavController(view).navigate(R.id.action_to_clubMembersFragment, bundle);
            }

        });

        clubViewModel.setOnFollowersClickedListener(view -> {
            Bundle bundle = ClubFollowersFragment.createNewBundle(club.getUuid(), club.getName(), club.getNumberOfFollowers());
            Navigation.findNavController(view).navigate(R.id.action_to_clubFollowersFragment, bundle);
        });

        clubViewModel.setOnPostClickedListener(view -> {
            Bundle bundle = ClubPostsFragment.createNewBundle(club.getUuid(), club.getName());
            Navigation.findNavController(view).navigate(R.id.action_to_clubPostsFragment, bundle);
        });

        // Visibility of the follow/join buttons follows the asking user's status in the club.
        clubViewModel.setButtonVisibility(club.getAskerStatus());
        clubViewModel.setOnFollowlickedListener(followClickListener);
        clubViewModel.setOnJoinClickedListener(joinClickListener);

        // The model is attached here, before any photo request below or above has finished. The
        // URLs from those callbacks arrive later on this same model instance.
        binding.setClubViewModel(clubViewModel);

        // The background photo is requested only when the club has one and is resolved against the
        // photo owner's id.
        String bgPhoto = club.getBgPhoto();
        if (bgPhoto != null){

            ImageUtil.syncImageAndNotify(club.getPhotoOwner(), bgPhoto)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<String>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            if (s != null && clubViewModel != null){
                                clubViewModel.setBgPhotoUrl(s);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("error", String.valueOf(e.getMessage()));
                        }
                    });
        }

        // The club photo is requested without a null check, using the listener-based overload. A
        // success result is cast to String. A failure is ignored, so the photo URL simply stays
        // unset.
        ImageUtil.syncImageAndNotify(club.getPhotoOwner(), club.getPhoto(), new RestCallListener() {

            @Override
            public void onCallResult(RestCallType restCall, Object result) {
                clubViewModel.setPhotoUrl((String) result);
            }

            @Override
            public void onCallFailure(RestCallType restCall, String result) {

            }
        });

        // Opens the club photo as a local file resolved from its stored path. Nothing happens when
        // the club has no photo.
        clubViewModel.setOnPhotoClickedListener(view -> {
            String photo = club.getPhoto();
            if (photo != null){
                File file = FileUtil.getFile(photo);
                OnShowImageClick onShowImageClick = new OnShowImageClick(fragmentActivity, file);
                onShowImageClick.onClick(view);
            }
        });

        // Captain clicks navigate only when a captain uuid exists.
        clubViewModel.setOnCapitanClickedListener(view -> {
            if (club.getCapitanUuid() != null){
                Bundle userBundle = UserViewFragment.createNewBundle(club.getCapitanUuid());
                Navigation.findNavController(view).navigate(R.id.action_to_userViewFragment, userBundle);
            }
        });

        return clubViewModel;
    }
}
