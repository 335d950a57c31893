/*
 * Uploads one offline-stored catch to the server, then registers the catch itself. `send` queues
 * the catch's image files, and each successful upload removes the head of `photosToSend` and
 * starts the next, so the files go out strictly one at a time. Once the queue is empty, the moon
 * phase for the catch date is fetched and the catch is inserted remotely. The caller's
 * `OperationResultListener` gets exactly one outcome: success only after the remote insert returns
 * a body, and an error as soon as any upload or the insert fails.
 */
package pl.valritix.fishapp.util.services;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.model.CatchModel;
import pl.valritix.fishapp.model.FileModel;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.DateTimeUtil;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.NumberUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfflineCatchSendService {

    private final Catch mCatch;
    /**
     * Upload queue shared between `send`, `sendNextRequest` and `CallbackListener`; the head is
     * the file in flight and is removed only after the server accepts it.
     */
    private List<String> photosToSend;

    public OfflineCatchSendService(Catch mCatch) {
        this.mCatch = mCatch;
    }

    /**
     * The four main photos are always queued in this order, and the bait photo is added only when
     * present, so a catch gets four or five uploads. Calling `send` again replaces the queue and
     * starts over.
     */
    public void send(OperationResultListener operationResultListener) {
        photosToSend = new ArrayList<>();
        photosToSend.add(mCatch.getSmallPhoto());
        photosToSend.add(mCatch.getPhoto());
        photosToSend.add(mCatch.getWebPhoto());
        photosToSend.add(mCatch.getOriginalPhoto());

        if (mCatch.getBaitPhoto() != null)
            photosToSend.add(mCatch.getBaitPhoto());

        sendNextRequest(operationResultListener);
    }

    /**
     * An upload's callback calls this again, so the queue drains through a chain of callbacks
     * rather than a loop. An empty queue moves on to the moon-phase step.
     */
    private void sendNextRequest(OperationResultListener operationResultListener) {
        if (photosToSend != null && photosToSend.size() > 0) {
            FileModel fileModel = new FileModel();
            File file = FileUtil.getFile(photosToSend.get(0));
            CallbackListener<ResponseBody> listener = new CallbackListener<>(operationResultListener);
            fileModel.uploadImage(file, listener);
        } else {
            setMoonPhase(operationResultListener);
        }
    }

    /**
     * The catch's user timestamp is formatted as day-month-year for the request. Both `onSuccess`
     * and `onError` continue to the insert, so a failed moon-phase lookup never stops the catch
     * from being sent.
     */
    private void setMoonPhase(OperationResultListener operationResultListener) {
        Calendar catchTime = Calendar.getInstance();
        catchTime.setTime(mCatch.getStampUser().toDate());
        final String sDate = DateTimeUtil.getStringDate(catchTime, "dd-MM-yyyy");
        RestClient.getClient()
                .getMoonPhaseObservable(sDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String s) {
                        int moonPhase = NumberUtil.parseToInt(s);
                        // An offline catch has no weather (none is fetched offline).
                        if (mCatch.getWeather() != null) mCatch.getWeather().setMoonPhase(moonPhase);
                        insertOrUpdateCatch(operationResultListener);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        insertOrUpdateCatch(operationResultListener);
                    }
                });
    }

    private void insertOrUpdateCatch(OperationResultListener operationResultListener) {
        // The insert runs on the io scheduler and reports back on the Android main thread. A null
        // body counts as an error, and both error paths pass an empty message.
        CatchModel.insertRemoteCatchSingle(mCatch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull ResponseBody responseBody) {
                        if (responseBody != null)
                            operationResultListener.onSuccess();
                        else
                            operationResultListener.onError("");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        operationResultListener.onError("");
                    }
                });

    }

    /**
     * Only a successful HTTP status advances the queue. Any other status is routed to `onFailure`,
     * which reports the error once and leaves the remaining photos unsent, so the catch is never
     * inserted.
     */
    class CallbackListener<T> implements Callback<T> {

        final OperationResultListener operationResultListener;

        CallbackListener(OperationResultListener operationResultListener) {
            this.operationResultListener = operationResultListener;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (response.isSuccessful())
            {
                if (photosToSend != null && photosToSend.size() > 0)
                    photosToSend.remove(0);
                sendNextRequest(operationResultListener);
            }
            else
                onFailure(call, new Throwable());
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            operationResultListener.onError("");
        }
    }

}
