/*
 * Shows a confirmation dialog that cannot be cancelled and summarizes the draft being edited: the
 * field name, the chosen fertilizer and its amount, the density and the plant amount. newInstance
 * stores three strings as fragment arguments. onCreate reads them back, together with the draft
 * machine and the fertilizer list held by AppSession, and onCreateView fills the layout from that
 * state. setListeners must run before the view is created, because the buttons are bound only
 * then. onCreateView can also clear the shared draft machine's transmission plant amount when no
 * interval can be resolved for it.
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
import com.quasanor.ksas.activity.MainActivity;
import com.quasanor.ksas.farming.data.database.InnerDatabaseUtil;
import com.quasanor.ksas.farming.data.database.tabledata.AgriField;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReportsFertilizer;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReportsMachine;

public class PlanConfirmDialog extends DialogFragment {
    /**
     * Set by setListeners and read once, in onCreateView, by bindButton.
     */
    private View.OnClickListener okListener;

    private View.OnClickListener cancelListener;

    /**
     * Taken from AppSession in onCreate. onCreate and onCreateView use it without a null check, so
     * the session must hold an edited machine.
     */
    private DraftReportsMachine draftMachine;

    private String title;

    private String message;

    /**
     * The session fertilizer entry whose fertilizer id matches the id argument. It stays null when
     * no id was passed or no entry matched.
     */
    private DraftReportsFertilizer selectedFertilizer;

    /**
     * Copied from draftMachine in onCreate. When true, the fertilizer name is replaced by a notice
     * in the caution color.
     */
    private boolean noFertilizer=false;

    /**
     * Packs the three strings into the argument Bundle under fixed keys, so they survive fragment
     * recreation. onCreate reads them back by the same keys.
     */
    public static PlanConfirmDialog newInstance(String first, String second, String third) {
        Bundle bundle = new Bundle();
        int seed = StringDecoder.lastIndexOf();
        bundle.putString(StringDecoder.lastIndexOf(4, seed * 2 % seed != 0 ? StringDecoder2.replace("", 114) : ""), first);
        int seed2 = StringDecoder.lastIndexOf();
        bundle.putString(StringDecoder.lastIndexOf(4, seed2 * 2 % seed2 != 0 ? StringDecoder.lastIndexOf(106, "") : ""), second);
        int seed3 = StringDecoder.lastIndexOf();
        bundle.putString(StringDecoder.lastIndexOf(121, seed3 * 3 % seed3 != 0 ? StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.R) : ""), third);
        PlanConfirmDialog planConfirmDialog = new PlanConfirmDialog();
        planConfirmDialog.setArguments(bundle);
        return planConfirmDialog;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int seed = StringDecoder.lastIndexOf();
        String tag = StringDecoder.lastIndexOf(67, seed * 4 % seed != 0 ? StringDecoder.lastIndexOf(4, "") : "");
        int seed2 = StringDecoder.lastIndexOf();
        Logger.logDebug(tag, StringDecoder.lastIndexOf(155, seed2 * 3 % seed2 != 0 ? StringDecoder.lastIndexOf(10, "") : ""));
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Read before the arguments check, so draftMachine and noFertilizer are set even when the
        // fragment has no arguments.
        this.draftMachine = AppSession.getInstance().getEditDraftReportsMachine();
        this.noFertilizer=draftMachine.isNoFertilizer();
        // With no arguments, title, message and selectedFertilizer stay null and their views show
        // the default text.
        if (arguments == null) {
            return;
        }
        int seed3 = StringDecoder.lastIndexOf();
        String fertilizerId = arguments.getString(StringDecoder.lastIndexOf(57, seed3 * 5 % seed3 != 0 ? StringDecoder.lastIndexOf(64, "") : ""));
        int seed4 = StringDecoder.lastIndexOf();
        this.title = arguments.getString(StringDecoder.lastIndexOf(3, seed4 * 3 % seed4 != 0 ? StringDecoder2.replace("", 90) : ""));
        int seed5 = StringDecoder.lastIndexOf();
        this.message = arguments.getString(StringDecoder.lastIndexOf(-57, seed5 * 5 % seed5 != 0 ? StringDecoder2.replace("", 57) : ""));
        if (fertilizerId == null) {
            return;
        }
        // Linear search in which the first matching entry wins and later duplicates are ignored.
        // TextUtils.equals also counts two null ids as equal.
        for (DraftReportsFertilizer draftReportsFertilizer : AppSession.getInstance().getEditDraftReportsFertilizer()) {
            if (TextUtils.equals(draftReportsFertilizer.getMyFertilizer().getId(), fertilizerId)) {
                this.selectedFertilizer = draftReportsFertilizer;
                return;
            }
        }
    }

    /**
     * Window styling is applied only when a window exists. Back presses and outside touches do not
     * cancel the dialog, so the user leaves it through the buttons.
     */
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int seed = StringDecoder.lastIndexOf();
        String tag = StringDecoder.lastIndexOf(649, seed * 2 % seed != 0 ? StringDecoder.lastIndexOf(88, "") : "");
        int seed2 = StringDecoder.lastIndexOf();
        Logger.logDebug(tag, StringDecoder.lastIndexOf(8, seed2 * 5 % seed2 != 0 ? StringDecoder2.replace("", 7) : ""));
        View view = layoutInflater.inflate(R.layout.fragment_download_plan_confirm_dialog, viewGroup, false);
        final MainActivity mainActivity = (MainActivity) getActivity();
        LinearLayout variableFertilizerLayout = view.findViewById(R.id.layout_veriable_fertilizer);

        // When the machine has the boom or an enabled drone, both the density row and the plant
        // amount row are hidden.
        boolean hasHighCreBoom = this.draftMachine.getMachine().hasHighCreBoomAtMaruyama();
        boolean hasDrone = this.draftMachine.getMachine().hasDjiDorne() && DraftReportsHelper.isDroneEnabled(this.draftMachine.getMachine(), mainActivity.getApplicationContext());
        final TextView titleView = view.findViewById(R.id.txt_title);
        final TextView messageView = view.findViewById(R.id.txt_message);
        final TextView fieldNameView = view.findViewById(R.id.txt_value_agrifield_name);
        final TextView fertilizerNameView = view.findViewById(R.id.txt_value_fertilizer_name);
        final TextView amountView = view.findViewById(R.id.txt_value_amount);
        final TextView densityAmountView = view.findViewById(R.id.txt_value_density_amount);
        final TextView plantAmountView = view.findViewById(R.id.txt_value_plant_amount);
        final LinearLayout densityAmountLayout = view.findViewById(R.id.layout_density_amount);
        final LinearLayout plantAmountLayout = view.findViewById(R.id.layout_plant_amount);

        String title = this.title;
        if (title != null) {
            titleView.setText(title);
        }
        String message = this.message;
        if (message != null) {
            messageView.setText(message);
            // Only the i031 message switches to the caution color; any other message keeps the
            // layout's color.
            if (this.message.equals(getString(R.string.i031))) {
                messageView.setTextColor(getResources().getColor(R.color.text_caution));
            }
        }
        // getDraftReport is dereferenced directly, so it must be non-null; only the field may be
        // missing, and then the default text is shown.
        AgriField agriField = AppSession.getInstance().getDraftReport().getAgriField();
        if (agriField == null) {
            setTextOrDefault(fieldNameView, null);
        } else {
            setTextOrDefault(fieldNameView, agriField.getFieldName());
        }
        DraftReportsFertilizer draftReportsFertilizer = this.selectedFertilizer;
        if (draftReportsFertilizer == null) {
            setTextOrDefault(fertilizerNameView, null);
            setTextOrDefault(amountView, null);
            setTextOrDefault(densityAmountView, null);
        } else {
            setTextOrDefault(fertilizerNameView, draftReportsFertilizer.getMyFertilizer().getAvailableItem());
            String amount = this.selectedFertilizer.getAmount();
            // An empty fertilization kind shows the variable fertilizer section and formats the
            // amount with the average string. Any other kind, null included, uses the plain
            // quantity string, so an amount of "20" becomes transmit_fertilizer_quantity filled
            // with "20".
            if ("".equals(this.selectedFertilizer.getFertilizationKind())) {
                variableFertilizerLayout.setVisibility(View.VISIBLE);
                setTextOrDefault(amountView, !DateFormatUtil.isNullOrEmpty(amount) ? getString(R.string.transmit_fertilizer_quantity_ave, amount) : null);
            } else {
                if (DateFormatUtil.isNullOrEmpty(amount)) {
                    amount = null;
                } else {
                    amount = getString(R.string.transmit_fertilizer_quantity, amount);
                }
                setTextOrDefault(amountView, amount);
            }
            // A present density gets a fixed suffix appended; a missing one falls back to the
            // default text.
            if ((!hasHighCreBoom) && (!hasDrone)) {
                String densityAmount = this.selectedFertilizer.getMyFertilizer().getDensityAmount();
                if (DateFormatUtil.isNullOrEmpty(densityAmount)) {
                    densityAmount = null;
                } else {
                    int seed3 = StringDecoder.lastIndexOf();
                    densityAmount = densityAmount + StringDecoder.lastIndexOf(1927, seed3 * 4 % seed3 != 0 ? StringDecoder.lastIndexOf(85, "") : "");
                }
                setTextOrDefault(densityAmountView, densityAmount);
            } else {
                densityAmountLayout.setVisibility(View.GONE);
            }
        }

        // Runs after the fertilizer name was filled in, so the notice and the caution color
        // replace the earlier text and any gray default.
        if (this.noFertilizer) {
            fertilizerNameView.setText(getString(R.string.txt_no_fertilizer));
            fertilizerNameView.setTextColor(getResources().getColor(R.color.text_caution));
        }

        String transmissionPlantAmount = this.draftMachine.getTransmissionPlantAmount();
        if ((!hasHighCreBoom) && (!hasDrone)) {
            String plantAmountInterval;
            if (!DateFormatUtil.isNullOrEmpty(transmissionPlantAmount)) {
                // With no host activity the interval cannot be looked up, so it is treated as
                // missing.
                if (mainActivity == null) {
                    plantAmountInterval = null;
                } else {
                    String transmissionFormat = ConnectivityChecker.getTransmissionFormat(this.draftMachine.getMachine(), mainActivity.getApplicationContext());
                    // A lookup failure is logged with the transmission format and the amount, and
                    // the interval is then treated as missing.
                    try {
                        plantAmountInterval = InnerDatabaseUtil.getInstance(getActivity().getApplicationContext()).getPlantAmountInterval(transmissionFormat, transmissionPlantAmount);
                    } catch (Exception e) {
                        int seed4 = StringDecoder.lastIndexOf();
                        String warnTag = StringDecoder.lastIndexOf(-73, seed4 * 5 % seed4 == 0 ? "" : StringDecoder.lastIndexOf(57, ""));
                        int seed5 = StringDecoder.lastIndexOf();
                        String prefix = StringDecoder.lastIndexOf(1457, seed5 * 3 % seed5 != 0 ? StringDecoder2.replace("", 113) : "");
                        int seed6 = StringDecoder.lastIndexOf();
                        Logger.logWarning(warnTag, prefix + transmissionFormat + StringDecoder.lastIndexOf(4, seed6 * 4 % seed6 != 0 ? StringDecoder.lastIndexOf(43, "") : "") + transmissionPlantAmount);
                        plantAmountInterval = null;
                    }
                }
            } else {
                plantAmountInterval = null;
            }
            // Both the amount and its interval are needed; for example, amount "3" with interval
            // "12" fills txt_plant_amount_interval with those two values. Otherwise the amount is
            // cleared on the draft machine that AppSession shares, which other code reading that
            // session will see.
            if (!DateFormatUtil.isNullOrEmpty(transmissionPlantAmount) && !DateFormatUtil.isNullOrEmpty(plantAmountInterval)) {
                setTextOrDefault(plantAmountView, getString(R.string.txt_plant_amount_interval, transmissionPlantAmount, plantAmountInterval));
            } else {
                this.draftMachine.setTransmissionPlantAmount(null);
                setTextOrDefault(plantAmountView, null);
            }
            // After the branch above, the amount is null exactly when the row shows the default,
            // so a missing plant amount gets the caution color instead of gray.
            if (this.draftMachine.getTransmissionPlantAmount() == null) {
                plantAmountView.setTextColor(getResources().getColor(R.color.text_caution));
            }
        } else {
            plantAmountLayout.setVisibility(View.GONE);
        }

        // Binding reads the listener fields only here, so setListeners affects the buttons only if
        // it is called before the view is created.
        Button okButton = view.findViewById(R.id.btn_ok);
        bindButton(okButton, this.okListener);
        Button cancelButton = view.findViewById(R.id.btn_cancel);
        bindButton(cancelButton, this.cancelListener);
        return view;
    }

    public void setListeners(View.OnClickListener okListener, View.OnClickListener cancelListener) {
        this.okListener = okListener;
        this.cancelListener = cancelListener;
    }

    /**
     * A null or empty value shows no_setting in gray. A non-empty value sets only the text, so the
     * view keeps whatever color it already had.
     */
    private void setTextOrDefault(TextView textView, String str) {
        if (DateFormatUtil.isNullOrEmpty(str)) {
            textView.setText(getString(R.string.no_setting));
            textView.setTextColor(getResources().getColor(R.color.text_glay));
        } else {
            textView.setText(str);
        }
    }

    // Hides the button when no listener was given.
    private void bindButton(Button button, View.OnClickListener listener) {
        if (listener != null) {
            button.setOnClickListener(listener);
        } else {
            button.setVisibility(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.P);
        }
    }
}
