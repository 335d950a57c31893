/*
 * Receives the clicked view and its adapter position.
 */
package pl.valritix.fishapp.adapter.listeners;

import android.view.View;

public interface RecyclerOnItemClickListener {
    void onItemClick(View view, int position);
}
