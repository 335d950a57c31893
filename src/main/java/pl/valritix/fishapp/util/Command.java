/*
 * Single no-argument action, run through execute().
 */
package pl.valritix.fishapp.util;

public interface Command {
    void execute();
}
