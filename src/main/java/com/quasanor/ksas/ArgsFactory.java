/*
 * A map settings screen whose two checkboxes read and write the shared flags
 * MapLayerManager.markerLayerShown and extendedLayerShown. create stores the two starting values
 * in the fragment's arguments. onCreateView copies them into those flags and shows them, and each
 * checkbox then writes its new state straight back.
 */
package com.quasanor.ksas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

/**
 * The map settings screen: whether the marker map shows its marker layer and its extended marker
 * layer. The screen sets the layers as given to create and shows them; each change is applied at once.
 */
public class ArgsFactory extends ThrottledFragment {
    private static final String ARG_MARKER_LAYER = "marker_layer";
    private static final String ARG_EXTENDED_LAYER = "extended_layer";

    /**
     * Build the screen only through this method, because onCreateView reads getArguments() without
     * a null check.
     */
    public static Fragment create(boolean markerLayer, boolean extendedLayer) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_MARKER_LAYER, markerLayer);
        args.putBoolean(ARG_EXTENDED_LAYER, extendedLayer);
        ArgsFactory fragment = new ArgsFactory();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_map_settings, container, false);
        // The flags are reset from the arguments every time the view is built, so values changed
        // on an earlier view are replaced by the ones given to create.
        MapLayerManager.markerLayerShown = getArguments().getBoolean(ARG_MARKER_LAYER);
        MapLayerManager.extendedLayerShown = getArguments().getBoolean(ARG_EXTENDED_LAYER);
        CheckBox markerLayer = root.findViewById(R.id.chk_marker_layer);
        // The box is set before its listener is attached, so this first setChecked fires no
        // callback.
        markerLayer.setChecked(MapLayerManager.markerLayerShown);
        markerLayer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                MapLayerManager.markerLayerShown = checked;
            }
        });
        CheckBox extendedLayer = root.findViewById(R.id.chk_extended_marker_layer);
        extendedLayer.setChecked(MapLayerManager.extendedLayerShown);
        extendedLayer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                MapLayerManager.extendedLayerShown = checked;
            }
        });
        return root;
    }
}
