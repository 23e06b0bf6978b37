/*
 * Describes one fragment navigation step through a builder and carries it out on a
 * FragmentManager. execute either pops back to an existing fragment with the same tag, or replaces
 * fragment_container's content with the new fragment and pushes it onto the back stack under its
 * tag. Before committing, it writes EXTRA_LAUNCHED_FROM_MENU and EXTRA_CAN_SHOW_BACKBUTTON into
 * the fragment's arguments, which AbstractActionBarFragment reads to set up the action bar. The
 * static helpers pop the stack, and a fragment launched from the menu makes them pop back to the
 * first entry.
 */
package com.nornera.app.norbetra.driver.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nornera.app.norbetra.driver.R;

public class FragmentOperation {

    public static final String EXTRA_CAN_SHOW_BACKBUTTON = "EXTRA_CAN_SHOW_BACKBUTTON";
    public static final String EXTRA_LAUNCHED_FROM_MENU = "EXTRA_LAUNCHED_FROM_MENU";

    private FragmentManager fragmentManager;
    private Fragment fragment;
    private String tag;
    private boolean replaceOnStack = true;
    private boolean clearStack;
    private boolean fromMenu;
    private boolean popIfPossible = true;
    private boolean forceGoTo;
    private FragmentOperation.Animation animation = null;

    public FragmentOperation(FragmentManager manager) {
        fragmentManager = manager;
    }

    public FragmentOperation(FragmentManager manager,
                             Fragment fragment,
                             String tag) {
        fragmentManager = manager;
        this.fragment = fragment;
        setTag(tag);
    }

    private void setTag(String tag) {
        this.tag = tag;
    }

    public FragmentOperation(FragmentManager manager,
                             Fragment fragment) {
        // The tag defaults to the simple class name, so two instances of one class share a tag.
        // Unless forceGoTo is set, execute pops back to the first instead of adding the second.
        this(manager, fragment, fragment.getClass().getSimpleName());
    }

    public FragmentOperation replaceOnStack() {
        replaceOnStack = true;
        return this;
    }

    public FragmentOperation addToStack() {
        replaceOnStack = false;
        return this;
    }

    public FragmentOperation doNotPop() {
        popIfPossible = false;
        return this;
    }

    public FragmentOperation forceGoTo() {
        forceGoTo = true;
        return this;
    }

    public FragmentOperation fromMenu() {
        fromMenu = true;
        return this;
    }

    public FragmentOperation clearStack() {
        clearStack = true;
        return this;
    }

    public FragmentOperation withAnimation(@NonNull FragmentOperation.Animation animation) {
        this.animation = animation;
        return this;
    }

    public void execute() {
        if (fragmentManager == null) {
            return;
        }
        // If the tag is already present and forceGoTo is off, nothing new is added; with doNotPop
        // as well, execute does nothing.
        if (fragmentManager.findFragmentByTag(tag) != null && !forceGoTo) {
            if (popIfPossible) {
                popToFragment();
            }
        }
        else {
            Bundle args = fragment.getArguments();
            // Existing arguments are reused, so the navigation flags sit alongside the caller's
            // own values.
            args = args != null ? args : new Bundle();
            fragment.setArguments(args);

            if (clearStack) {
                // These pops are only queued. They run together with the transaction below when
                // executePendingTransactions is called.
                FragmentOperation.clearBackstack(fragmentManager);
            }

            // A from-menu launch never pops the current entry, even in replace mode. Its flag
            // later lets popBackStackImpl return to the first entry.
            if (fromMenu) {
                args.putBoolean(EXTRA_LAUNCHED_FROM_MENU, true);
            }
            else if (replaceOnStack) {
                fragmentManager.popBackStack();
            }

            if (!clearStack) {
                if (replaceOnStack && !fromMenu) {
                    // The pop queued above has not run yet, so this count still includes the entry
                    // being replaced. Example: a count of 2 leaves one entry under the new
                    // fragment, so the back button is shown; a count of 1 leaves none, so no flag
                    // is set.
                    if (fragmentManager.getBackStackEntryCount() > 1) {
                        args.putBoolean(EXTRA_CAN_SHOW_BACKBUTTON, true);
                    }
                }
                else if (fragmentManager.getBackStackEntryCount() > 0) {
                    args.putBoolean(EXTRA_CAN_SHOW_BACKBUTTON, true);
                }
            }

            FragmentTransaction ft = fragmentManager.beginTransaction();
            Log.d("Lifecycle", "FragmentOperation: clear:" + clearStack + ", fromMenu:" + fromMenu + ", replaceOnStack:" + replaceOnStack + ", tag:" + tag + ", instance:" + fragment);
            if (animation != null) {
                setAnimation(animation, ft);
            }
            ft.replace(R.id.fragment_container, fragment, tag);
            ft.addToBackStack(tag);
            // commitAllowingStateLoss lets this commit succeed even after the activity saved its
            // state, though such a change can be lost on restore. executePendingTransactions then
            // runs the queued pops and this commit at once, so the fragment is in place when
            // execute returns.
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }

    private void popToFragment() {
        if (fragmentManager.findFragmentByTag(tag) != null) {
            Log.d("Lifecycle", "Fragment " + tag + " already added, poping backstack to this fragment.");
            // Flag 0 (not inclusive) pops only the entries above the one named tag, which stays on
            // top.
            fragmentManager.popBackStack(tag, 0);
        }
    }

    public static void popToHomeFragment(@NonNull FragmentManager fragmentManager) {
        // Queues one pop for every entry except the bottom one; for example, with 4 entries it
        // queues 3 pops.
        for (int size = fragmentManager.getBackStackEntryCount(); size > 1; size--) {
            fragmentManager.popBackStack();
        }
    }

    @SuppressWarnings("unused")
    public static void popBackStack(FragmentManager fragmentManager) {
        FragmentOperation.popBackStackImpl(fragmentManager, false);
    }

    public static void popBackStackImmediate(@NonNull FragmentManager fragmentManager) {
        FragmentOperation.popBackStackImpl(fragmentManager, true);
    }

    /**
     * Reads the fragment registered under the top entry's name, which execute makes equal to the
     * fragment's tag. A null fragment or null arguments from these lookups throws here.
     */
    private static void popBackStackImpl(@NonNull FragmentManager fragmentManager, boolean immediate) {
        int size = fragmentManager.getBackStackEntryCount();
        if (size > 0) {
            FragmentManager.BackStackEntry entryAt = fragmentManager.getBackStackEntryAt(size - 1);
            String name = entryAt.getName();
            Fragment fragmentByTag = fragmentManager.findFragmentByTag(name);
            Bundle arguments = fragmentByTag.getArguments();
            boolean launcherFromMenu = arguments.getBoolean(FragmentOperation.EXTRA_LAUNCHED_FROM_MENU, false);
            if (launcherFromMenu) {
                popToHomeFragment(fragmentManager);
            }
            else if (immediate) {
                fragmentManager.popBackStackImmediate();
            }
            else {
                fragmentManager.popBackStack();
            }
        }
    }

    private static void clearBackstack(@NonNull FragmentManager fragmentManager) {
        Log.d("Lifecycle", "clear backstack");
        // The count is read only once, and one pop is queued per entry, because queued pops do not
        // lower the count until they are executed.
        for (int size = fragmentManager.getBackStackEntryCount(); size > 0; size--) {
            fragmentManager.popBackStack();
        }
    }

    private void setAnimation(Animation animation, FragmentTransaction ft) {
        // setCustomAnimations takes enter, exit, popEnter and popExit in that order. With
        // SLIDE_IN_FADE_OUT, the new fragment slides in while the old one fades out, and going
        // back reverses this.
        switch (animation) {
            case SLIDE_IN_FADE_OUT:
                ft.setCustomAnimations(R.anim.slide_in, R.anim.fade_out,
                                       R.anim.fade_in, R.anim.slide_out);
                break;
            case FADE_IN_FADE_OUT:
                ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                                       R.anim.fade_out, R.anim.fade_in);
                break;
        }
    }

    public enum Animation {
        SLIDE_IN_FADE_OUT, FADE_IN_FADE_OUT
    }
}
