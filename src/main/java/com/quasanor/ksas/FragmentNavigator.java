/*
 * Drives fragment navigation through static state, so the two FragmentManagers and the two
 * container ids must be set through the setters before any navigation call; no navigation method
 * checks them for null. Most calls build one FragmentTransaction and commit it, then record
 * through updateState whether the shown fragment is a ManagedFragment, which isSticky reports one
 * step later. Back-stack calls work on the secondary manager, except popPrimary and
 * replaceSecondary, which use the primary manager. reset notifies the registered listener first
 * and then clears the back stack.
 */
package com.quasanor.ksas;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentNavigator {
    public static final String EMPTY_TAG = "";
    private static FragmentManager secondaryManager = null;
    private static FragmentManager primaryManager = null;
    /**
     * Container ids start at -1 until the setters run; each transaction uses whatever value is
     * stored at call time.
     */
    private static int primaryContainerId = -1;
    private static int secondaryContainerId = -1;
    private static Listener listener = null;
    /**
     * previousManaged takes the old currentManaged on each updateState call, so the two flags
     * always lag by one update.
     */
    private static boolean previousManaged = false;
    private static boolean currentManaged = false;

    public interface Listener {
        void onReset();
    }

    public static void setListener(Listener newListener) {
        listener = newListener;
    }

    public static void setSecondaryManager(FragmentManager fragmentManager) {
        secondaryManager = fragmentManager;
    }

    public static void setPrimaryManager(FragmentManager fragmentManager) {
        primaryManager = fragmentManager;
    }

    public static void setPrimaryContainerId(int containerId) {
        primaryContainerId = containerId;
    }

    public static void setSecondaryContainerId(int containerId) {
        secondaryContainerId = containerId;
    }

    public static void showSecondary(Fragment fragment, String backStackName) {
        replaceSecondary(fragment, backStackName, null, true);
    }

    public static void addToStack(Fragment fragment, String backStackName) {
        // This adds on top of what the container holds rather than replacing it, so the earlier
        // fragment stays attached; it pairs the secondary manager with the primary container id.
        FragmentTransaction beginTransaction = secondaryManager.beginTransaction();
        beginTransaction.add(primaryContainerId, fragment);
        beginTransaction.addToBackStack(backStackName);
        beginTransaction.commit();
        updateState(fragment);
    }

    private static void replaceSecondary(Fragment fragment, String backStackName, String tag, boolean addToBackStack) {
        FragmentTransaction beginTransaction = primaryManager.beginTransaction();
        // Here the primary manager is paired with the secondary container id; no updateState call
        // follows, so the managed flags stay unchanged.
        beginTransaction.replace(secondaryContainerId, fragment, tag);
        if (addToBackStack) {
            beginTransaction.addToBackStack(backStackName);
        }
        beginTransaction.commit();
    }

    public static void pushFragment(Fragment fragment, String backStackName) {
        // The pop is queued before the replace, so the new fragment ends up as the only back-stack
        // entry.
        popToRoot();
        replaceInternal(fragment, backStackName, null, true);
    }

    private static void replaceInternal(Fragment fragment, String backStackName, String tag, boolean addToBackStack) {
        FragmentTransaction beginTransaction = secondaryManager.beginTransaction();
        beginTransaction.replace(primaryContainerId, fragment, tag);
        if (addToBackStack) {
            beginTransaction.addToBackStack(backStackName);
        }
        beginTransaction.commit();
        updateState(fragment);
    }

    public static void popPrimary() {
        primaryManager.popBackStack();
    }

    public static void popSecondary() {
        secondaryManager.popBackStack();
    }

    public static void popTo(String name) {
        // Flag 0 pops the entries above the named one and keeps the named entry itself; if no
        // entry has that name, nothing is popped.
        secondaryManager.popBackStack(name, 0);
    }

    // Pops the whole back stack, including its first entry.
    public static void popToRoot() {
        if (!isStackEmpty()) {
            // The guard matters because getBackStackEntryAt(0) fails on an empty stack; flag 1 is
            // the inclusive pop flag.
            secondaryManager.popBackStack(secondaryManager.getBackStackEntryAt(0).getId(), 1);
        }
    }

    public static void reattach(Fragment fragment) {
        FragmentTransaction beginTransaction = secondaryManager.beginTransaction();
        // Detaching and attaching in one transaction makes the same fragment instance rebuild its
        // view.
        beginTransaction.detach(fragment);
        beginTransaction.attach(fragment);
        beginTransaction.commit();
        updateState(fragment);
    }

    public static void addFragment(Fragment fragment, String backStackName) {
        replaceInternal(fragment, backStackName, null, true);
    }

    public static boolean isStackEmpty() {
        // Only the secondary manager's back stack is counted.
        return secondaryManager.getBackStackEntryCount() <= 0;
    }

    public static void reset() {
        // The field is read into a local once, so the null check and the call see the same
        // listener.
        Listener currentListener = listener;
        if (currentListener != null) {
            currentListener.onReset();
        }
        popToRoot();
        // Passing null sets currentManaged to false, because null is never an instance of
        // ManagedFragment.
        updateState(null);
    }

    public static void navigate(AppConfig.NavigationTarget navigationTarget) {
        switch (navigationTarget) {
            case PRIMARY:
                popTo(StringDecoder2.decode("", 4));
                break;
            case SECONDARY:
                popTo(StringDecoder2.decode("", -67));
                break;
            default:
                // Any target other than PRIMARY and SECONDARY pops a single entry.
                popSecondary();
                break;
        }
    }

    public static void showDefault() {
        Fragment fragment = ContentFragment.create(StringDecoder2.decode("", 437), "");
        // No back-stack entry is added, so Back does not return to what was shown before.
        replaceInternal(fragment, null, StringDecoder2.decode("", 134), false);
    }

    // Keeps whether the previous and the current fragment are ManagedFragments.
    private static void updateState(Fragment fragment) {
        previousManaged = currentManaged;
        currentManaged = fragment instanceof ManagedFragment;
    }

    public static boolean isSticky() {
        // For example, pushing a ManagedFragment and then reattaching a plain fragment leaves
        // previousManaged true and currentManaged false, so this returns true.
        return previousManaged;
    }

    public static DefaultFragment createDefault() {
        DefaultFragment fragment = DefaultFragment.create("", "");
        // This does the same replace as showDefault but hands the created fragment back to the
        // caller.
        replaceInternal(fragment, null, StringCipher.decode(27, ""), false);
        return fragment;
    }
}
