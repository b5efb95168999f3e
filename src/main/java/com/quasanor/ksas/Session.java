package com.quasanor.ksas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The app's machine-link session: the log of the frames sent and received. */
public class Session {
    private static final Session instance = new Session();

    private final List<TrafficEntry> trafficLog = Collections.synchronizedList(new ArrayList<TrafficEntry>());

    public static Session getInstance() {
        return instance;
    }

    public List<TrafficEntry> getTrafficLog() {
        return trafficLog;
    }
}
