/*
 * Shows one catch or note card through an ItemCatchBinding and fills the ItemCatchModel that the
 * adapter passes in. configureForItem stores the item in mCatch, starts the photo sync and, for
 * catches, a background lookup of the species name. It also sets a details listener that fetches
 * the full catch or note by uuid and navigates to its view. bind then gives the model to the
 * layout. Photo, name and fetch results arrive later and are written into the model, not directly
 * into views.
 */
package pl.valritix.fishapp.adapter.catches;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.ItemCatchBinding;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.entity.CatchNote;
import pl.valritix.fishapp.entity.Note;
import pl.valritix.fishapp.entity.Species;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.fragment.catches.CatchViewFragment;
import pl.valritix.fishapp.view.fragment.catches.create.models.ItemCatchModel;
import pl.valritix.fishapp.view.fragment.note.NoteViewFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedViewHolder extends RecyclerView.ViewHolder {

    private final ItemCatchBinding itemCatchBinding;
    /**
     * The item from the latest configureForItem call. The details listeners and syncPhoto read it
     * instead of their arguments, so they act on whatever item the holder holds at that moment.
     */
    private CatchNote mCatch;

    public FeedViewHolder(View itemView, ItemCatchBinding itemBinding) {
        super(itemView);
        this.itemCatchBinding = itemBinding;
    }

    /**
     * FeedAdapter calls this after configureForItem.
     */
    public void bind(ItemCatchModel model){
        itemCatchBinding.setItemCatchModel(model);
    }

    public TextView getLastComment() {
        // Null when the holder has no binding. Otherwise the view is found by id in the bound
        // layout, and the result is null if that layout has no last_comment view.
        return itemCatchBinding == null ? null : itemCatchBinding.getRoot().findViewById(R.id.last_comment);
    }

    public TextView getDescription() {
        return itemCatchBinding == null ? null : itemCatchBinding.getRoot().findViewById(R.id.description);
    }

    public void configureForItem(final CatchNote aCatch, final CommandListener commandListener, final boolean showLabels, ItemCatchModel itemCatchModell) {
        // Assigned first because syncPhoto reads the user uuid from mCatch.
        mCatch = aCatch;

        //image:
        syncPhoto(aCatch.getPhoto(), itemCatchModell);

        // Any type other than TYPE_NOTE is handled as a catch: it gets a species name and opens
        // the catch view. Notes open the note view.
        if (aCatch.getType() != CatchNote.TYPE_NOTE) {

            loadFishName(aCatch, itemCatchModell);

            itemCatchModell.setOnClickDetails(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at tap time, so the request uses the holder's current item; nothing
                    // happens while mCatch is null.
                    if (mCatch != null) {
                        if (commandListener != null) {
                            // Progress is shown before the request and hidden on both response and
                            // failure.
                            commandListener.showProgressBar();
                        }
                        RestClient.getClient().getCatch(mCatch.getUuid()).enqueue(new Callback<Catch>() {
                            @Override
                            public void onResponse(Call<Catch> call, Response<Catch> response) {
                                if (commandListener != null) {
                                    commandListener.hideProgressBar();
                                }
                                Catch aCatch = response.body();
                                // A non-2xx status or an empty body is routed into onFailure with
                                // a blank Throwable, so both cases end in the same error message.
                                if (response.isSuccessful() && aCatch != null) {
                                    try {
                                        // findNavController throws IllegalStateException when the
                                        // view has no NavController; the exception is printed and
                                        // the tap has no further effect.
                                        Navigation.findNavController(view).navigate(R.id.action_global_catchViewFragment,
                                                CatchViewFragment.createNewBundle(aCatch, false, false));
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    onFailure(call, new Throwable());
                                }
                            }

                            @Override
                            public void onFailure(Call<Catch> call, Throwable t) {
                                if (commandListener != null) {
                                    commandListener.hideProgressBar();
                                }
                                t.printStackTrace();
                                if (commandListener != null) {
                                    commandListener.showErrorMessage(R.string.error_cannot_open_catch_view);
                                }
                            }
                        });
                    }
                }
            });
        } else {
            itemCatchModell.setOnClickDetails(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mCatch != null) {
                        if (commandListener != null) {
                            commandListener.showProgressBar();
                        }
                        RestClient.getClient().getNote(mCatch.getUuid()).enqueue(new Callback<Note>() {
                            @Override
                            public void onResponse(Call<Note> call, Response<Note> response) {
                                if (commandListener != null) {
                                    commandListener.hideProgressBar();
                                }
                                Note note = response.body();
                                // Same flow as the catch branch, using the note endpoint,
                                // NoteViewFragment and the note error message.
                                if (response.isSuccessful() && note != null) {
                                    try {
                                        Navigation.findNavController(view).navigate(R.id.action_global_noteViewFragment, NoteViewFragment.createNewBundle(note));
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    onFailure(call, new Throwable());
                                }
                            }

                            @Override
                            public void onFailure(Call<Note> call, Throwable t) {
                                if (commandListener != null) {
                                    commandListener.hideProgressBar();
                                }
                                t.printStackTrace();
                                if (commandListener != null) {
                                    commandListener.showErrorMessage(R.string.error_cannot_open_note_view);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    public void configureForItem(final CatchNote aCatch, final CommandListener commandListener, ItemCatchModel model) {
        // FeedAdapter calls this overload.
        configureForItem(aCatch, commandListener, false, model);
    }

    /**
     * No request is made for a null photo. The listener receives a local file path; when one
     * arrives, it turns the load progress off and points the model at the file. A failure or a
     * null path leaves the model unchanged, progress indicator included.
     */
    private void syncPhoto(String photo, ItemCatchModel itemCatchModel) {
        if (photo != null) {
            ImageUtil.syncImageAndNotify(mCatch.getUserUuid(), photo, new RestCallListener() {
                @Override
                public void onCallResult(RestCallType operation, Object result) {
                    String localPath = (String) result;
                    if (localPath != null) {
                        if (itemCatchModel == null || itemCatchModel == null) {
                            return;
                        }
                        itemCatchModel.setShowImageLoadProgress(false);
                        itemCatchModel.setCatchPhotoUrl(localPath);
                    }
                }

                @Override
                public void onCallFailure(RestCallType operation, String message) {

                }
            });
        }
    }

    /**
     * A new thread is started on every call, so the dictionary lookup runs off the caller's
     * thread. Species ids of 0 or less skip the lookup and leave the name unset, as does a species
     * the dictionary does not return.
     */
    private void loadFishName(final CatchNote catchNote, ItemCatchModel itemCatchModell) {
        new Thread(() -> {
            if (catchNote.getSpeciesId() > 0) {
                DictionaryVM dictionaryVM = ViewModelProviders.of(MainActivity.getInstance()).get(DictionaryVM.class);
                // Reads catchNote, so a holder rebound before the thread runs still writes the
                // name of this item's own species to this model.
                Species species = dictionaryVM.getSpecies(catchNote.getSpeciesId());
                if (species != null) {
                    itemCatchModell.setFishName(species.getName());
                }
            }
        }).start();
    }
}
