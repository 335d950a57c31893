/*
 * Stand-in for ExpandableLayout's ExpandableLayoutListener (com.github.aakira.expandablelayout;
 * not served here): told when the layout starts and ends opening or closing.
 */
package com.github.aakira.expandablelayout;

public interface ExpandableLayoutListener {
    void onAnimationStart();

    void onAnimationEnd();

    void onPreOpen();

    void onPreClose();

    void onOpened();

    void onClosed();
}
