/*
 * Plain holder that only passes the row view to RecyclerView; binding it sets no data.
 */
package pl.valritix.fishapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder for a feed row that carries no data of its own, such as the "people you may know" strip.
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {

    public BannerViewHolder(View itemView) {
        super(itemView);
    }
}
