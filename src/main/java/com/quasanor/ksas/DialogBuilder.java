/*
 * Turns a draft's machine row into a Dialog: a command byte and the values joined with commas as
 * UTF-8 bytes. createMachineSetting sends five reaper and plant-amount values under command 3.
 * createFertilizerSetting sends, under command 5, the plant amount and its interval, looked up
 * through the machine's transmission format. Unless the machine has no fertilizer, it then adds an
 * amount-with-unit and dial pair for each fertilizer row edited in the session.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.text.TextUtils;

import com.quasanor.ksas.farming.data.database.InnerDatabaseUtil;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReport;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReportsFertilizer;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReportsMachine;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the settings a report sends to its machine: the machine's own setting, or the fertilizer setting of the
 * draft being edited. Each is a machine command and its values as comma-separated text.
 */
public class DialogBuilder {
    static final byte MACHINE_SETTING = 3;
    static final byte FERTILIZER_SETTING = 5;

    /** A setting to send: the write command that carries it and its bytes. */
    public static class Dialog {
        public final byte command;
        public final byte[] data;

        Dialog(byte command, List<String> values) {
            List<String> texts = new ArrayList<String>();
            for (String value : values) {
                // Nulls become empty fields so the positions hold: the values a, null and b give
                // "a,,b".
                texts.add(value == null ? "" : value);
            }
            this.command = command;
            this.data = TextUtils.join(",", texts).getBytes(StandardCharsets.UTF_8);
        }
    }

    public Dialog createMachineSetting(DraftReport report, DraftReportsMachine machine) {
        List<String> values = new ArrayList<String>();
        values.add(machine.getReaperOption());
        values.add(machine.getReaperCropType());
        values.add(machine.getReaperCropDetailType());
        values.add(machine.getReaperStrawTreatType());
        values.add(machine.getTransmissionPlantAmount());
        return new Dialog(MACHINE_SETTING, values);
    }

    public Dialog createFertilizerSetting(DraftReportsMachine machine, String unit, Context context) {
        List<String> values = new ArrayList<String>();
        String plantAmount = machine.getTransmissionPlantAmount();
        values.add(plantAmount);
        // The interval stays null, and so is sent as an empty field, when the plant amount is
        // empty or the lookup throws.
        String interval = null;
        if (!TextUtils.isEmpty(plantAmount)) {
            try {
                String format = ConnectivityChecker.getTransmissionFormat(machine.getMachine(), context);
                interval = InnerDatabaseUtil.getInstance(context).getPlantAmountInterval(format, plantAmount);
            } catch (Exception e) {
                Logger.logWarningWithTrace("DialogBuilder", e);
            }
        }
        values.add(interval);
        if (!machine.isNoFertilizer()) {
            for (DraftReportsFertilizer fertilizer : AppSession.getInstance().getEditDraftReportsFertilizer()) {
                // The unit is appended to the amount text, so amount 20 with unit "kg" sends
                // "20kg"; a null amount sends an empty field.
                values.add(fertilizer.getAmount() == null ? null : fertilizer.getAmount() + unit);
                values.add(fertilizer.getTransmissionDial());
            }
        }
        return new Dialog(FERTILIZER_SETTING, values);
    }
}
