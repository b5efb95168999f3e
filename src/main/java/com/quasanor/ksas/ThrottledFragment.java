package com.quasanor.ksas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

/**
 * Fragment base that adds lifecycle logging and a click-rate check.
 */
public class ThrottledFragment extends Fragment {
    /** Время последнего клика для контроля частоты нажатий */
    private long lastClickTime = 0;

    /**
     * Logs and returns true only when savedInstanceState is null, that is, when
     * the fragment is created fresh rather than restored.
     */
    protected final boolean canCreate(
            String key,
            Bundle savedInstanceState) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.replace("20\u001crdcwa%uf~lnBb~zn~rw@`tbr%", -3));
        String state;
        int stateKey;
        if (savedInstanceState == null) {
            state = "g\u007fg`";
            stateKey = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.e;
        } else {
            state = "vvn;rhrs";
            stateKey = 56;
        }
        Logger.logDebug(key, builder.append(StringDecoder.replace(state, stateKey)).toString());
        return savedInstanceState == null;
    }

    public void onReady() {
    }

    /**
     * Контроль частоты кликов - не позволяет обрабатывать клики чаще заданного интервала
     * @return true, если клик разрешён, false если нужно игнорировать
     */
    protected final boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        // Clicks less than 500 ms after the last accepted one are dropped.
        int MIN_CLICK_INTERVAL = 500;
        if (currentTime - lastClickTime < MIN_CLICK_INTERVAL) {
            Logger.logDebug(StringDecoder.replace("FdubN{klah`{3p~\u007f{bBvh13", 4),
                    StringDecoder.replace("$0\"#=;1w66.{=1207$&",
                            FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.t));
            return false;
        }
        // Only accepted clicks move the timestamp, so rejected taps never extend the block. For
        // example, a click accepted at 1000 blocks one at 1400, and one at 1500 is accepted. The
        // first call always passes because the field starts at 0.
        lastClickTime = currentTime;
        return true;
    }

    /**
     * Same check as canCreate, logged at info level; returns true only when there is no
     * saved state.
     */
    protected final boolean canCreateView(String key, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.replace("b`LbtsgqC\u007fro9io}oj?s`tf`Lht|hdhi^zndt/", 525));
        String state;
        int stateKey;
        if (savedInstanceState == null) {
            state = "kskd";
            stateKey = 5;
        } else {
            state = "mkq&i}ef";
            stateKey = 3;
        }
        Logger.logInfo(key, builder.append(StringDecoder.replace(state, stateKey)).toString());
        return savedInstanceState == null;
    }
}
