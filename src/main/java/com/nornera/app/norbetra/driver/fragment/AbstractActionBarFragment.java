/*
 * Base fragment that gives each subclass its own ActionBarController. onCreate injects
 * dependencies and reads the back-button and from-menu flags that FragmentOperation writes into
 * the arguments. It then attaches the controller when the host activity implements
 * ActionBarActivity. Subclasses set up the controller in onPrepareActionBar, which runs once after
 * activity creation and again on every resume. onDetach drops the controller's activity reference.
 */
package com.nornera.app.norbetra.driver.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.nornera.app.norbetra.driver.injection.DriverComponentKt;
import com.norbetra.android.core.fragments.LogFragment;

@Deprecated
public abstract class AbstractActionBarFragment extends LogFragment {

    protected ActionBarController actionBarController;

    public AbstractActionBarFragment(int layoutId) {
        super(layoutId, false);
    }

    public AbstractActionBarFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the controller is built and before any onPrepareActionBar call, so
        // injected values are in place when subclasses configure the bar.
        DriverComponentKt.getDriverComponent(this).inject(this);

        boolean showBack = false;
        boolean launchedFromMenu = false;

        // With no arguments both flags stay false. In the DEFAULT home-icon mode that makes the
        // controller turn the home button off.
        Bundle arguments = getArguments();
        if (arguments != null) {
            showBack = arguments.getBoolean(FragmentOperation.EXTRA_CAN_SHOW_BACKBUTTON, false);
            launchedFromMenu = arguments.getBoolean(FragmentOperation.EXTRA_LAUNCHED_FROM_MENU, false);
        }

        actionBarController = new ActionBarController(getContext());
        actionBarController.setIsTransactionOnBackstack(showBack);
        actionBarController.setIsLaunchedFromMenu(launchedFromMenu);

        FragmentActivity activity = getActivity();
        // If the host does not implement ActionBarActivity, the controller stays detached: its
        // setters and refresh still store state but skip every action bar call.
        if (activity instanceof ActionBarController.ActionBarActivity) {
            actionBarController.attachToActivity((ActionBarController.ActionBarActivity) activity);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        onPrepareActionBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A true return means the subclass changed controller state, so refresh reapplies
        // visibility, title, background and the options menu. A false return leaves the bar
        // untouched on resume.
        if (onPrepareActionBar()) {
            actionBarController.refresh();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Zero is the controller's default id and means no menu is inflated.
        if (actionBarController.getMenuResourceId() > 0) {
            inflater.inflate(actionBarController.getMenuResourceId(), menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        actionBarController.detachFromActivity();
    }

    /**
     * Override this to prepare actionBar. Return {@code false} to signal, no reset is necessary.
     */
    protected abstract boolean onPrepareActionBar();
}
