/*
 * Carries one catch through creation or editing as a Serializable value with Lombok-made
 * accessors, equals and builder; the Catch it holds must also be serializable for the model to
 * serialize.
 */
package pl.valritix.fishapp.view.fragment.catches.create.models;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.enums.CatchCreationPathType;

@Data
@Builder
public class CatchCreationModel implements Serializable {
    private Catch aCatch;

    private boolean isEdited;
    private CatchCreationPathType catchCreationPathType;
    private boolean isPhotoEdited;
    private boolean isBaitPhotoEdited;

    private boolean showRatingDialog;
    private String fishName;
    private boolean isToday;

    /**
     * Gives a fresh Catch with every edit flag false, an empty fish name and isToday true, taking
     * only the rating-dialog flag and creation path from the caller.
     */
    public static CatchCreationModel createNew(boolean showRatingDialog, CatchCreationPathType catchCreationPathType ){
        return CatchCreationModel.builder()
                .aCatch(Catch.createNewCatch())
                .isEdited(false)
                .catchCreationPathType(catchCreationPathType)
                .showRatingDialog(showRatingDialog)
                .isPhotoEdited(false)
                .isBaitPhotoEdited(false)
                .fishName("")
                .isToday(true)
                .build();
    }
}
