package com.quasanor.ksas;

import com.quasanor.ksas.farming.data.database.tabledata.Machine;

/**
 * What a machine or this device is allowed to do.
 */
public final class MachineKeys {

    private MachineKeys() {
    }

    /**
     * A reaper takes the field's straw and crop settings.
     */
    public static boolean isReaperCapable(Machine machine) {
        return machine.isReaper();
    }

    /**
     * Log files go up only for a logged-in user, whose session the upload uses.
     */
    public static boolean isUploadEnabled() {
        return ConnectivityChecker.hasStoredUser();
    }
}
