/*
 * Base for controllers that report to a CommandListener, which callers set through setListener or
 * subclasses assign directly.
 */
package pl.valritix.fishapp.controller;

import pl.valritix.fishapp.view.CommandListener;

public abstract class AbstractController {
    public CommandListener commandListener;

    public void setListener(CommandListener listener) {
        commandListener = listener;
    }

}
