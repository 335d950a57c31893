/*
 * Deprecated static holder for the catch being created and a flag for showing a rating dialog;
 * every caller reads and writes the same two values.
 */
package pl.valritix.fishapp.util.services;

import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

@Deprecated
public class CatchWizardService {
    private static Catch mCatch;
    private static boolean showRatingDialog;

    @Deprecated
    public static Catch getCatch() {
        return mCatch;
    }

    public static void setCatch(Catch catchInstance){
        CatchWizardService.mCatch = catchInstance;
    }

    public static boolean isShowRatingDialog(){
        return showRatingDialog;
    }

    public static void setShowRatingDialog(boolean mShowRatingDialog){
        CatchWizardService.showRatingDialog = mShowRatingDialog;
    }

    /**
     * The arguments are ignored and no state is set, so instances carry nothing.
     */
    public CatchWizardService(AbstractFragment fragment, boolean isRegister, boolean comesFromCompletion){
    }
}
