/*
 * Holds paging state for a list: a listener, a linear layout manager, a list adapter, a current
 * page starting at 0, a loading flag starting false and a more-items flag starting true.
 */
package pl.valritix.fishapp.util;

import android.support.v7.widget.LinearLayoutManager;

import pl.valritix.fishapp.adapter.catches.DrawerListAdapter;
import pl.valritix.fishapp.adapter.listeners.EndlessScrollListener;

/**
 * Abstrakcja endless scrolla
 */
public class EndlessScrollHandler {

    private EndlessScrollListener endlessScrollListener;
    private LinearLayoutManager mLayoutManager;
    private DrawerListAdapter catchLayoutAdapter;
    private int currentPage = 0;
    private boolean loading = false;
    private boolean moreItemsOnBackend = true;

}
