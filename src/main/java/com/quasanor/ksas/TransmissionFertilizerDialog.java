/*
 * Shows one fertilizer entry and the machine's plant amount from the draft report being edited, as
 * a fullscreen, untitled dialog that taps and the back key cannot dismiss. newInstance puts a
 * fertilizer id into the arguments. onCreate reads the machine and fertilizer list from the
 * AppSession singleton and keeps the first fertilizer whose id matches. onCreateView then fills
 * the text fields, may clear the machine's plant amount, and hides rows depending on whether the
 * machine's transmission format is empty. setClickListeners must be called before the view is
 * created, because the listeners are read only there.
 */
package com.quasanor.ksas;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;
import com.quasanor.ksas.farming.data.database.InnerDatabaseUtil;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReportsFertilizer;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReportsMachine;

public class TransmissionFertilizerDialog extends DialogFragment {
    /**
     * Copied from the machine in onCreate; when true, the name row is overwritten with the
     * no-fertilizer text even if a matching fertilizer was found.
     */
    private boolean noFertilizer;
    /**
     * Stays null when no id was passed or no session fertilizer matches; every fertilizer row then
     * shows the default text.
     */
    private DraftReportsFertilizer fertilizer;
    /**
     * The session's machine being edited; onCreateView writes to it, clearing its plant amount
     * when no interval is found.
     */
    private DraftReportsMachine machine;

    private View.OnClickListener okListener;
    private View.OnClickListener cancelListener;

    public static TransmissionFertilizerDialog newInstance(String id) {
        Bundle args = new Bundle();

        args.putString(StringCodec.replace("", 85), id);

        TransmissionFertilizerDialog dialog = new TransmissionFertilizerDialog();
        dialog.setArguments(args);

        return dialog;
    }

    /**
     * Either argument may be null; each one is used only when onCreateView binds the buttons, so
     * calling this afterwards has no effect on an existing view.
     */
    public void setClickListeners(View.OnClickListener ok, View.OnClickListener cancel) {
        okListener = ok;
        cancelListener = cancel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.logDebug(StringCodec.replace("", 16), StringCodec.replace("", 6));

        super.onCreate(savedInstanceState);

        // Without arguments the method stops before touching the session, leaving machine,
        // noFertilizer and fertilizer at their defaults.
        Bundle arguments = super.getArguments();
        if (arguments == null) {
            return;
        }

        String key = arguments.getString(StringCodec.replace("", 67));

        // Read before the id check, so noFertilizer is set even when the arguments carry no
        // fertilizer id.
        machine = AppSession.getInstance().getEditDraftReportsMachine();
        noFertilizer = machine.isNoFertilizer();

        if (key == null) {
            return;
        }

        // Linear search; TextUtils.equals treats two nulls as equal, and the break keeps the first
        // match when ids repeat.
        for (DraftReportsFertilizer item : AppSession.getInstance().getEditDraftReportsFertilizer()) {
            if (TextUtils.equals(item.getMyFertilizer().getId(), key)) {
                fertilizer = item;
                break;
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        Window window = dialog.getWindow();
        if (window != null) {
            // The fullscreen flag and transparent background leave only the inflated layout
            // visible, without the default dialog frame colour.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both calls are needed: the first blocks outside taps, and setCancelable also blocks the
        // back key, so closing is left to the button listeners.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.logDebug(TextCodec.lastIndexOf(165, ""), TextCodec.lastIndexOf(1521, ""));

        View view = inflater.inflate(R.layout.fragment_transmission_fertilizer_dialog, container, false);

        LinearLayout transmissionDialLayout = view.findViewById(R.id.layout_transmission_dial);
        LinearLayout densityAmountLayout = view.findViewById(R.id.layout_density_amount);
        LinearLayout plantAmountLayout = view.findViewById(R.id.layout_plant_amount);
        LinearLayout specificGravityLayout = view.findViewById(R.id.layout_specific_gravity);

        String content;

        TextView nameView = view.findViewById(R.id.txt_value_fertilizer_name);
        TextView amountView = view.findViewById(R.id.txt_value_amount);
        TextView densityAmountView = view.findViewById(R.id.txt_value_density_amount);
        TextView plantAmountView = view.findViewById(R.id.txt_value_plant_amount);
        TextView transmissionDialView = view.findViewById(R.id.txt_value_transmission_dial);
        TextView specificGravityView = view.findViewById(R.id.txt_value_specific_gravity);

        // With no fertilizer, five rows show the default text; the plant amount row is filled
        // further down from the machine in either case.
        if (fertilizer == null) {
            setTextOrDefault(nameView, null);
            setTextOrDefault(amountView, null);
            setTextOrDefault(transmissionDialView, null);
            setTextOrDefault(specificGravityView, null);
            setTextOrDefault(densityAmountView, null);
        } else {
            setTextOrDefault(nameView, fertilizer.getMyFertilizer().getAvailableItem());

            content = fertilizer.getAmount();
            if (DateFormatUtil.isNullOrEmpty(content)) {
                setTextOrDefault(amountView, null);
            } else {
                // Amount and transmission dial share one format resource, which receives the raw
                // value as its single argument.
                content = getString(R.string.transmit_fertilizer_quantity, content);
                setTextOrDefault(amountView, content);
            }

            content = fertilizer.getTransmissionDial();
            if (DateFormatUtil.isNullOrEmpty(content)) {
                setTextOrDefault(transmissionDialView, null);
            } else {
                content = getString(R.string.transmit_fertilizer_quantity, content);
                setTextOrDefault(transmissionDialView, content);
            }

            content = DraftReportsHelper.getSpecificGravityText(getContext(), fertilizer);
            setTextOrDefault(specificGravityView, content);

            content = fertilizer.getMyFertilizer().getDensityAmount();
            if (DateFormatUtil.isNullOrEmpty(content)) {
                setTextOrDefault(densityAmountView, null);
            } else {
                // A fixed suffix from TextCodec is appended only when a density value exists; an
                // empty value shows the default instead.
                content += TextCodec.lastIndexOf(212, "");
                setTextOrDefault(densityAmountView, content);
            }
        }

        // Runs after the fertilizer rows are filled, so the caution colour replaces the gray that
        // setTextOrDefault sets for a missing name.
        if (noFertilizer) {
            nameView.setText(getString(R.string.txt_no_fertilizer));
            nameView.setTextColor(getResources().getColor(R.color.text_caution));
        }

        String plantDial = machine.getTransmissionPlantAmount();
        String format = ConnectivityChecker.getTransmissionFormat(machine.getMachine(), getActivity().getApplicationContext());

        String interval;
        if (plantDial == null) {
            interval = null;
        } else if (getActivity() == null) {
            interval = null;
        } else {
            // Any exception from the interval lookup is logged with the format and plant value and
            // treated as a missing interval rather than propagated.
            try {
                InnerDatabaseUtil database = InnerDatabaseUtil.getInstance(getActivity().getApplicationContext());
                interval = database.getPlantAmountInterval(format, plantDial);
            } catch (Exception e) {
                String tag = TextCodec.lastIndexOf(-31, "");
                Logger.logWarning(tag, TextCodec.lastIndexOf(6, "") + format + TextCodec.lastIndexOf(233, "") + plantDial);
                interval = null;
            }
        }

        // A missing interval also clears the machine's stored plant amount, so opening the dialog
        // changes the shared session object. For example, a plant value of "3" whose lookup throws
        // ends with the machine's amount null and the row showing the default.
        if (plantDial == null || interval == null) {
            plantDial = null;
            machine.setTransmissionPlantAmount(null);
            setTextOrDefault(plantAmountView, plantDial);
        } else {
            content = getString(R.string.txt_plant_amount_interval, plantDial, interval);
            setTextOrDefault(plantAmountView, content);
        }

        // Checked after the possible clear above, so both an amount that was never set and one
        // cleared for lacking an interval turn the row the caution colour.
        if (machine.getTransmissionPlantAmount() == null) {
            plantAmountView.setTextColor(getResources().getColor(R.color.text_caution));
        }

        // An empty format keeps the specific gravity row, hides the density and plant rows, and
        // keeps the dial row only when hasTransmissionDial returns true. Any other format shows
        // density and plant, and hides the dial row, the specific gravity row and its caution
        // text.
        if (format.equals("")) {
            if (!DraftReportsHelper.hasTransmissionDial(fertilizer, machine, getActivity().getApplicationContext())) {
                transmissionDialLayout.setVisibility(View.GONE);
            }

            densityAmountLayout.setVisibility(View.GONE);
            plantAmountLayout.setVisibility(View.GONE);
        } else {
            transmissionDialLayout.setVisibility(View.GONE);
            specificGravityLayout.setVisibility(View.GONE);
            view.findViewById(R.id.txt_caution_specific_gravity).setVisibility(View.GONE);
        }

        bindClickListener(view.findViewById(R.id.btn_ok), okListener);
        bindClickListener(view.findViewById(R.id.btn_cancel), cancelListener);

        return view;
    }

    /**
     * A null listener leaves the button without a handler; its visibility is set from an imported
     * constant instead.
     */
    private void bindClickListener(Button button, View.OnClickListener listener) {
        if (listener != null) {
            button.setOnClickListener(listener);
        } else {
            button.setVisibility(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.P);
        }
    }

    /**
     * Null and empty text both show the no-setting string in gray; non-empty text keeps whatever
     * colour the view already has.
     */
    private void setTextOrDefault(TextView textView, String text) {
        if (!DateFormatUtil.isNullOrEmpty(text)) {
            textView.setText(text);
        } else {
            textView.setText(getString(R.string.no_setting));
            textView.setTextColor(getResources().getColor(R.color.text_glay));
        }
    }
}
