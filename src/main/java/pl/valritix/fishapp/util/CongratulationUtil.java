/*
 * Shows a dialog that breaks down a catch's ranking points, all taken from one
 * RankingCalculationResult, and runs the caller's cancel listener when the user closes it. The
 * newCatch flag chooses between the new-catch layout and one that adds social points.
 */
package pl.valritix.fishapp.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.entity.RankingCalculationResult;

public class CongratulationUtil {

    /**
     * The leading space separates the number from the unit, so 12 becomes "12 " followed by the
     * pts string.
     */
    public static String pointString(Context context) {
        return " " + context.getString(R.string.pts);
    }

    /**
     * Screens narrower than 330dp get a smaller heading: 320dp returns true, 360dp returns false.
     */
    private static boolean shouldResize(Context context) {
        int w = context.getResources().getConfiguration().screenWidthDp;
        if (w < 330) {
            return true;
        } else {
            return false;
        }
    }

    public static void showBigCongratulation(final Context context, Catch catchItem, final DialogInterface.OnCancelListener onCancelListener, boolean newCatch) {
        final Dialog dialog = new Dialog(context, R.style.CongratulationDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.congratulation_big_dialog);
        // Set after setContentView, so the window sizes itself to the inflated layout.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Computed once and read by every points field below, so all the figures come from the
        // same calculation.
        RankingCalculationResult rankingCalculationResult = catchItem.calcRankingCalc();
        ((ImageView) dialog.findViewById(R.id.catch_ranking_image)).setImageResource(ViewUtil.getRankDrawableId(catchItem.getIntRankingCalc(), catchItem.getVisibility(), false));
        ((TextView) dialog.findViewById(R.id.congratulations_additional_pts)).setText("+" + rankingCalculationResult.getAdditionalOfAllCatchField() + pointString(context));
        ((TextView) dialog.findViewById(R.id.congratulations_photo_pts)).setText("+" + rankingCalculationResult.getPhotoAndBrandOfBait() + pointString(context));
        ((TextView) dialog.findViewById(R.id.congratulations_fill_tackle_box_pts)).setText("+" + rankingCalculationResult.getTackleBox() + pointString(context));

        // Sum of the three bonus lines, shown without a plus: 5 + 10 + 3 gives 18. Visibility and
        // total are read from the result, not added up here.
        long totalPart = rankingCalculationResult.getAdditionalOfAllCatchField() + rankingCalculationResult.getPhotoAndBrandOfBait() + rankingCalculationResult.getTackleBox();
        ((TextView) dialog.findViewById(R.id.congratulations_total_part_pts)).setText(totalPart + pointString(context));
        ((TextView) dialog.findViewById(R.id.congratulations_visibility_pts)).setText("+" + rankingCalculationResult.getVisibility() + pointString(context));
        ((TextView) dialog.findViewById(R.id.congratulations_total_pts)).setText(rankingCalculationResult.getTotal() + pointString(context));
        TextView welldone = ((TextView) dialog.findViewById(R.id.welldone));
        Button seeYourCath = ((Button) dialog.findViewById(R.id.see_your_catch));

        // Social points are shown only when the dialog is not a new-catch congratulation
        if(!newCatch) {
            welldone.setVisibility(View.GONE);
            seeYourCath.setText(R.string.close);
            ((TextView) dialog.findViewById(R.id.letscalculate)).setVisibility(View.GONE);
            ((TextView) dialog.findViewById(R.id.congratulations_socila_pts)).setText("+" + rankingCalculationResult.getSocialPoints() + pointString(context));
        } else {
            ((RelativeLayout) dialog.findViewById(R.id.social_points_layout)).setVisibility(View.GONE);
        }
        if (shouldResize(context)) {
            // setTextSize with one argument takes scaled pixels.
            welldone.setTextSize(22);
        }
        dialog.show();

        // A back press or outside touch cancels the dialog and reaches this listener.
        dialog.setOnCancelListener(onCancelListener);
        seeYourCath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() does not fire the OnCancelListener, so the button calls
                // onCancelListener itself, which must therefore be non-null.
                dialog.dismiss();
                onCancelListener.onCancel(dialog);
            }
        });
    }
}
