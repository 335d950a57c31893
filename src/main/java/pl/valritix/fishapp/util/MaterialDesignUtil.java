/*
 * Shows a report dialog with a free-text box and sends the typed description to the server as an
 * Abuse record. The six-argument overload only supplies the default report_abuse title and
 * delegates to the full method. Validation, request building and the network call all happen
 * inside the positive-button handler. The dialog closes right after the request is queued, and the
 * outcome comes later as a short toast chosen from the two caller-supplied string ids.
 */
package pl.valritix.fishapp.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Abuse;
import pl.valritix.fishapp.sync.rest.RestClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaterialDesignUtil {
    /**
     * resId is the toast text for a successful response, and resId2 for a non-2xx response or a
     * network failure. rootUuid is optional: when it is null or empty, the three-argument Abuse
     * constructor is used instead.
     */
    public static void showAbuseDialog(int messageId, Context activity, int abuseType, String parentUuid, String rootUuid, int resId, int resId2) {
        new MaterialDialog.Builder(activity)
                .title(messageId)
                .input(activity.getString(R.string.please_describe_problem), null, new MaterialDialog.InputCallback() {
                    // Left empty because the text is read straight from the edit text when the
                    // positive button is pressed.
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (dialog.getInputEditText() == null) {
                            return;
                        }
                        String inputText = dialog.getInputEditText().getText().toString();
                        // Only a zero-length string is rejected, so whitespace-only text passes.
                        // The dialog stays open with the error shown because autoDismiss is off.
                        if (inputText.isEmpty()) {
                            dialog.getInputEditText().setError(activity.getString(R.string.report_message_cannot_be_empty));
                            return;
                        }
                        Abuse reportAbuse = !TextUtils.isEmpty(rootUuid) ? new Abuse(abuseType, parentUuid, rootUuid, inputText) : new Abuse(abuseType, parentUuid, inputText);
                        RestClient.getClient().reportAbuse(reportAbuse).enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                if (response.isSuccessful()) {
                                    Toast.makeText(activity, activity.getString(resId), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(activity, activity.getString(resId2), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                t.printStackTrace();
                                Toast.makeText(activity, activity.getString(resId2), Toast.LENGTH_SHORT).show();
                            }
                        });
                        // Runs right after the request is queued, so the dialog is gone before the
                        // toast from the callback appears.
                        dialog.dismiss();
                    }
                })
                .negativeText(R.string.dialog_button_cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    // With autoDismiss off, neither button closes the dialog by itself, so cancel
                    // must dismiss it explicitly.
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .autoDismiss(false)
                .show();
    }

    public static void showAbuseDialog(Context activity, int abuseType, String parentUuid, String rootUuid, int resId, int resId2) {
        showAbuseDialog(R.string.report_abuse, activity, abuseType, parentUuid, rootUuid, resId, resId2);
    }
}
