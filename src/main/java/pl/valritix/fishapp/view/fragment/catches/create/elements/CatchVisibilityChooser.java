/*
 * Opens a non-cancelable list dialog with three icon-and-text visibility options. It writes the
 * picked index into the visibility of the catch held by `CatchCreationModel`, then calls the
 * optional listener. The order in which rows are added to `listItems` defines the `which` index
 * that the click handler receives, so reordering the rows changes which value is stored.
 */
package pl.valritix.fishapp.view.fragment.catches.create.elements;

import android.support.v7.app.AlertDialog;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationModel;

public class CatchVisibilityChooser {

    /**
     * These keys only tie each row map to the `SimpleAdapter` `from` array; their text just has to
     * match in both places.
     */
    private final static String CUSTOM_ADAPTER_IMAGE = "customAdapterImage";
    private final static String CUSTOM_ADAPTER_TEXT = "customAda[terText";

    public static void visibilitySelection(AbstractFragment abstractFragment, CatchCreationModel catchCreationModel, VisibilityChangeListener listener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(abstractFragment.getContext());

        builder.setTitle(abstractFragment.getString(R.string.post_type));

        // Row order matters: the first map becomes index 0, the second 1, the third 2.
        List<Map<String, Object>> listItems = new ArrayList<>();


        Map<String, Object> map = new HashMap<>();
        map.put(CUSTOM_ADAPTER_IMAGE, R.drawable.ic_world);
        map.put(CUSTOM_ADAPTER_TEXT, abstractFragment.getString(R.string.public_10_points));
        listItems.add(map);


        Map<String, Object> map2 = new HashMap<>();
        map2.put(CUSTOM_ADAPTER_IMAGE, R.drawable.ic_friend_visibility);
        map2.put(CUSTOM_ADAPTER_TEXT, abstractFragment.getString(R.string.only_friends_5points));
        listItems.add(map2);


        Map<String, Object> map3 = new HashMap<>();
        map3.put(CUSTOM_ADAPTER_IMAGE, R.drawable.ic_lock_blue);
        map3.put(CUSTOM_ADAPTER_TEXT, abstractFragment.getString(R.string.only_me_no_extra_points));
        listItems.add(map3);


        // Paired by array position, the image key fills `visibility_image` and the text key fills
        // `description` in each row layout.
        SimpleAdapter adapter = new SimpleAdapter(abstractFragment.getContext(),
                listItems, R.layout.activity_visibility_list_row,
                new String[]{CUSTOM_ADAPTER_IMAGE, CUSTOM_ADAPTER_TEXT},
                new int[]{R.id.visibility_image, R.id.description});

        // 0 = public, 1 = friends, 2 = only me
        builder.setAdapter(adapter, (dialog, which) -> {
            // Any `which` outside 0 to 2 leaves the visibility unchanged, but the listener below
            // is still called.
            switch (which) {
                case 0: catchCreationModel.getACatch().setVisibility(0);
                    break;
                case 1: catchCreationModel.getACatch().setVisibility(1);
                    break;
                case 2: catchCreationModel.getACatch().setVisibility(2);
                    break;
            }
            if(listener != null){
                listener.onVisibilityChange();
            }
        });

        // Back press and outside touches do not close the dialog, so it ends only when a row is
        // picked.
        builder.setCancelable(false);
        builder.create();
        builder.show();

    }


    /**
     * Called after the new visibility has been written, so an implementer can read it straight
     * from the model.
     */
    public interface VisibilityChangeListener {

        void onVisibilityChange();

    }
}
