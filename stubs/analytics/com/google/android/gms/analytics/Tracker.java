/*
 * Stand-in for Google Analytics' Tracker (com.google.android.gms.analytics; not usable here):
 * keeps its parameters (set) and every hit it is sent, with those parameters and the tracking id
 * ("&tid") added, in memory; nothing leaves the device.
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final Map<String, String> params = new HashMap<>();
    private final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(String trackingId) {
        params.put("&tid", trackingId);
    }

    public void set(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(params);
        sent.putAll(hit);
        synchronized (hits) {
            hits.add(Collections.unmodifiableMap(sent));
        }
    }

    /** The hits sent so far, oldest first. */
    public List<Map<String, String>> getHits() {
        // The real Tracker has no getHits; this returns a copy taken under the lock, so later
        // sends do not change it.
        synchronized (hits) {
            return new ArrayList<>(hits);
        }
    }
}
