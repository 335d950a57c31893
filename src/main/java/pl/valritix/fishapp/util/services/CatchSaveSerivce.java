/*
 * Saves a catch through a chain of asynchronous steps: upload its edited photos one by one, look
 * up weather for the catch location and time, fetch the moon phase for its day, then insert or
 * update the catch remotely. Each step starts the next from its callback, and SaveResultListener
 * hears the outcome at the end. Photo or save failures end the chain with false, while weather and
 * moon phase failures are passed over so the catch is still saved without them. The RxJava steps
 * run on the io scheduler and deliver on the Android main thread.
 */
package pl.valritix.fishapp.util.services;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Weather;
import pl.valritix.fishapp.model.CatchModel;
import pl.valritix.fishapp.model.FileModel;
import pl.valritix.fishapp.sync.adapter.DarkSkyWeather;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.DateTimeUtil;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.NumberUtil;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CatchSaveSerivce {

    public static void save(SaveResultListener saveResultListener, CatchCreationModel catchCreationModel){
        List<String> photos = new ArrayList<>();
        // Up to five paths in a fixed order: web, small, full and original when the catch photo
        // was edited, then the bait photo when that was edited.
        if(catchCreationModel.isPhotoEdited()){
            photos.add(catchCreationModel.getACatch().getWebPhoto());
            photos.add(catchCreationModel.getACatch().getSmallPhoto());
            photos.add(catchCreationModel.getACatch().getPhoto());
            photos.add(catchCreationModel.getACatch().getOriginalPhoto());
        }
        if(catchCreationModel.isBaitPhotoEdited()){
            photos.add(catchCreationModel.getACatch().getBaitPhoto());
        }

        // Same head-and-rest scheme as for battles: with five paths the first is uploaded and its
        // listener keeps four, and the listener whose list is empty moves on to weather.
        if(photos.size()>0){
            List<String> photosToSend = new ArrayList<>(photos);
            String toSend = photosToSend.remove(0);
            PhotoCallbackListener<ResponseBody> photoCallbackListener = new PhotoCallbackListener<>(saveResultListener, catchCreationModel, photosToSend);
            new FileModel().uploadImage(FileUtil.getFile(toSend), photoCallbackListener);
        } else {
            setWeather(saveResultListener, catchCreationModel);
        }
    }

    private static void setWeather(SaveResultListener saveResultListener, CatchCreationModel catchCreationModel) {
        WeatherCallback weatherCallback = new WeatherCallback(saveResultListener, catchCreationModel);
        // Catches from today ask for current weather, older ones send the stamp as a UTC time. A
        // stamp of 01:30:00 local in a UTC+2 zone becomes T23:30:00Z on the previous day, so the
        // day is taken after conversion too.
        if(catchCreationModel.getACatch().isCatchToday()) {
            RestClient.getDarkSkyWeatherClient().getCurrentWeather(""+catchCreationModel.getACatch().getLatitude(), ""+catchCreationModel.getACatch().getLongitude(), "si").enqueue(weatherCallback);
        } else {
            DateTimeFormatter dayFormat = DateTimeFormat.forPattern("yyyy-MM-dd");
            DateTime stampUtc = catchCreationModel.getACatch().getStampUser().toDateTime().withZone(DateTimeZone.UTC);
            String day = stampUtc.toString(dayFormat);
            DateTimeFormatter timeFormat = DateTimeFormat.forPattern("HH:mm:ss");
            String time = stampUtc.toString(timeFormat);
            // The local time is converted to UTC before the "Z" suffix is added.
            String time2 = day+"T"+time+"Z";
            RestClient.getDarkSkyWeatherClient().getCurrentWeather(""+catchCreationModel.getACatch().getLatitude(), ""+catchCreationModel.getACatch().getLongitude(), time2, "si").enqueue(weatherCallback);
        }
    }

    private static void setMoonPhase(SaveResultListener saveResultListener, CatchCreationModel catchCreationModel) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(catchCreationModel.getACatch().getStampUser().toDate());
        // The request uses the calendar day of the user stamp as dd-MM-yyyy in the default zone.
        String dateString = DateTimeUtil.getStringDate(cal, "dd-MM-yyyy");
        RestClient.getClient().getMoonPhaseObservable(dateString).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                int parsedValue = NumberUtil.parseToInt(s);
                // Skipped when no weather was set earlier, as getWeather() is then null.
                if (catchCreationModel.getACatch().getWeather() != null) {
                    catchCreationModel.getACatch().getWeather().setMoonPhase(parsedValue);
                }
                insertOrUpdateCatch(saveResultListener, catchCreationModel);
            }

            @Override
            public void onError(Throwable e) {
                // A failed lookup still saves the catch, just without a moon phase.
                insertOrUpdateCatch(saveResultListener, catchCreationModel);
            }
        });
    }

    private static void insertOrUpdateCatch(SaveResultListener saveResultListener, CatchCreationModel catchCreationModel) {
        Single<ResponseBody> result;
        if(catchCreationModel.isEdited()) {
            // Edits refresh the creation stamp to now before the update; new catches keep their
            // own.
            catchCreationModel.getACatch().setStampCreation(new LocalDateTime());
            result = CatchModel.updateRemoteCatchSingle(catchCreationModel.getACatch());
        }
        else
            result = CatchModel.insertRemoteCatchSingle(catchCreationModel.getACatch());

        SingleObserver<ResponseBody> observer = new SingleObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {  }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                // A null body counts as failure; on success the message carries the catch uuid
                // rather than text.
                if(responseBody!=null) {
                    saveResultListener.onSaved(true, catchCreationModel.getACatch().getUuid());
                }else {
                    saveResultListener.onSaved(false, MainActivity.getInstance().getString(R.string.error_cannot_complete_catch_changes));
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                saveResultListener.onSaved(false, MainActivity.getInstance().getString(R.string.error_cannot_complete_catch_changes));
            }
        };
        // The request runs on the io scheduler and the observer on the main thread, so listeners
        // are called on the main thread.
        result.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public interface SaveResultListener {
        void onSaved(boolean isSuccessful, String message);
    }

    static class WeatherCallback implements Callback<DarkSkyWeather>{

        final CatchCreationModel catchCreationModel;
        final SaveResultListener saveResultListener;

        public WeatherCallback(SaveResultListener saveResultListener, CatchCreationModel catchCreationModel) {
            this.catchCreationModel = catchCreationModel;
            this.saveResultListener = saveResultListener;
        }

        @Override
        public void onResponse(Call<DarkSkyWeather> call, Response<DarkSkyWeather> response) {
            // Only status 200 applies weather, and a null toWeather result leaves the catch's
            // weather unchanged. Every outcome, including transport failure, goes on to
            // setMoonPhase.
            if(response.code()==200){
                Weather weather = response.body().toWeather();
                if(weather!=null){
                    catchCreationModel.getACatch().setWeather(weather);
                }
                setMoonPhase(saveResultListener, catchCreationModel);
            } else {
                setMoonPhase(saveResultListener, catchCreationModel);
            }

        }

        @Override
        public void onFailure(Call<DarkSkyWeather> call, Throwable t) {
            setMoonPhase(saveResultListener, catchCreationModel);
        }
    }

    static class PhotoCallbackListener<T> implements Callback<T>{

        final SaveResultListener saveResultListener;
        final CatchCreationModel catchCreationModel;
        /**
         * Paths still to upload after the current one; copied before removal and never changed in
         * place.
         */
        final List<String> photosToSend;

        public PhotoCallbackListener(SaveResultListener saveResultListener, CatchCreationModel catchCreationModel, List<String> photos) {
            this.saveResultListener = saveResultListener;
            this.catchCreationModel = catchCreationModel;
            this.photosToSend = photos;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // As in the battle variant, a non-successful upload ends the chain with an error.
            if(response.isSuccessful()) {
                if (photosToSend.size() > 0) {
                    List<String> photosToSend = new ArrayList<>(this.photosToSend);
                    String toSend = photosToSend.remove(0);
                    PhotoCallbackListener<ResponseBody> photoCallbackListener = new PhotoCallbackListener<>(saveResultListener, catchCreationModel, photosToSend);
                    new FileModel().uploadImage(FileUtil.getFile(toSend), photoCallbackListener);
                } else {
                    setWeather(saveResultListener, catchCreationModel);
                }
            } else {
                // Rejected uploads and transport failures both report the same fixed text, without
                // the cause.
                saveResultListener.onSaved(false, "Photo sending error");
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            saveResultListener.onSaved(false, "Photo sending error");
        }
    }

}
