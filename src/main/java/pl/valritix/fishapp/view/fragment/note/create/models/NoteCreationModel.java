/*
 * Serializable carrier for a new note and its photo-edited and edited flags, with Lombok-generated
 * accessors, equality and builder.
 */
package pl.valritix.fishapp.view.fragment.note.create.models;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;
import pl.valritix.fishapp.entity.NewNote;

@Data
@Builder
public class NoteCreationModel implements Serializable {
  private NewNote note;
  private boolean isPhotoEdited;
  private boolean isEdited;
}
