package com.quasanor.ksas;

import android.content.Context;
import android.text.TextUtils;

import com.quasanor.ksas.farming.data.database.InnerDatabaseUtil;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReportsFertilizer;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReportsMachine;
import com.quasanor.ksas.farming.data.database.tabledata.Machine;
import com.quasanor.ksas.farming.data.database.tabledata.VehicleKey;

import java.io.IOException;
import java.io.StringWriter;

/**
 * What a draft's machine and fertilizer rows allow: which settings go to the machine and how
 * they are shown.
 */
public final class DraftReportsHelper {

    private DraftReportsHelper() {
    }

    /**
     * The machine as JSON, "null" for none.
     */
    public static String serializeMachine(Machine machine) {
        StringWriter writer = new StringWriter();
        try {
            Machine.encodeNullToNull(writer, machine);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return writer.toString();
    }

    /**
     * A machine can be reached over the machine link only through its vehicle key.
     */
    public static boolean matches(Machine machine) {
        return machine != null && !TextUtils.isEmpty(machine.getVehicleKey());
    }

    /**
     * Settings cannot be written to a machine whose vehicle key names no known model.
     */
    public static boolean isReadOnly(Machine machine, Context context) {
        try {
            VehicleKey vehicleKey = InnerDatabaseUtil.getInstance(context).getVehicleKey(machine.getVehicleKey());
            return vehicleKey == null || TextUtils.isEmpty(vehicleKey.getManufactureModelCode());
        } catch (Exception e) {
            Logger.logWarningWithTrace("DraftReportsHelper#isReadOnly", e);
            return true;
        }
    }

    public static boolean hasMachineSetting(Machine machine) {
        return machine != null && machine.hasMachineSetting();
    }

    public static boolean hasFertilizerSetting(Machine machine) {
        return machine != null && machine.hasFertilizerSetting();
    }

    /**
     * The drone settings serve only the models config_drones lists.
     */
    public static boolean isDroneEnabled(Machine machine, Context context) {
        try {
            InnerDatabaseUtil database = InnerDatabaseUtil.getInstance(context);
            VehicleKey vehicleKey = database.getVehicleKey(machine.getVehicleKey());
            return vehicleKey != null && database.getConfigDrones(vehicleKey.getManufactureModelCode()) != null;
        } catch (Exception e) {
            Logger.logWarningWithTrace("DraftReportsHelper#isDroneEnabled", e);
            return false;
        }
    }

    /**
     * The fertilizer's specific gravity, or null when the master gives none.
     */
    public static String getSpecificGravityText(Context context, DraftReportsFertilizer fertilizer) {
        if (fertilizer.getMyFertilizer() == null || TextUtils.isEmpty(fertilizer.getMyFertilizer().getSpecificGravity())) {
            return null;
        }
        return fertilizer.getMyFertilizer().getSpecificGravity();
    }

    /**
     * A dial is shown when the fertilizer row carries one, or the machine's model has a
     * transmission format.
     */
    public static boolean hasTransmissionDial(DraftReportsFertilizer fertilizer, DraftReportsMachine machine, Context context) {
        if (!TextUtils.isEmpty(fertilizer.getTransmissionDial())) {
            return true;
        }
        return machine != null && !TextUtils.isEmpty(ConnectivityChecker.getTransmissionFormat(machine.getMachine(), context));
    }
}
