/*
 * Server answer of a dictionary sync; the callback applies it only when dicts is present.
 */
package pl.valritix.fishapp.sync.adapter;

import java.util.List;

import lombok.Getter;

import pl.valritix.fishapp.entity.Dict;

/**
 * Dictionaries of one language and the server stamp they were taken at; dicts is absent when the
 * sent stamp is still current.
 */
@Getter
public class DictSync {
    private String stamp;
    private List<Dict> dicts;
}
