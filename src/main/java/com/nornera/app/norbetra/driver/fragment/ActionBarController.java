/*
 * Holds the action bar state one fragment wants (title, hidden flag, home-icon mode, menu
 * resource) and applies it to the host's support action bar and toolbar. Each setter stores its
 * value, pushes only the part it affects and returns this for chaining. Title, home-icon and full
 * refresh steps return early while no activity is attached, so values set before attachToActivity
 * appear only on a later refresh. refresh also invalidates the options menu, so the host rebuilds
 * it from getMenuResourceId.
 */
package com.nornera.app.norbetra.driver.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.nornera.app.norbetra.driver.R;

public class ActionBarController {

    private Context mContext;
    private ActionBarActivity activity;

    private String mTitle;
    private boolean mIsHidden;
    private boolean mIsTransactionOnBackstack;
    private boolean mIsLaunchedFromMenu;
    private int mMenuResourceId;
    private HomeIcon mHomeIcon = HomeIcon.DEFAULT;

    public enum HomeIcon {
        MENU, BACK, EMPTY, DEFAULT;
    }

    public ActionBarController(Context context) {
        mContext = context;
    }

    public void attachToActivity(@NonNull ActionBarActivity activity) {
        this.activity = activity;
        // Only the background is applied on attach. Visibility, title and the home button wait for
        // refresh.
        refreshBackground(activity.getSupportActionBar());
    }

    public void detachFromActivity() {
        activity = null;
    }

    public ActionBarController setIsTransactionOnBackstack(boolean value) {
        mIsTransactionOnBackstack = value;
        refreshHomeIcon();
        return this;
    }

    public ActionBarController setIsLaunchedFromMenu(boolean value) {
        mIsLaunchedFromMenu = value;
        refreshHomeIcon();
        return this;
    }

    public ActionBarController setMenuResourceId(int value) {
        mMenuResourceId = value;
        refreshHomeIcon();
        return this;
    }

    public ActionBarController setIsHidden(boolean value) {
        mIsHidden = value;
        refresh();
        return this;
    }

    public ActionBarController setTitle(String title) {
        mTitle = title;
        refreshTitle();
        return this;
    }

    public ActionBarController setHomeIcon(HomeIcon icon) {
        mHomeIcon = icon;
        refreshHomeIcon();
        return this;
    }

    public int getMenuResourceId() {
        return mMenuResourceId;
    }

    public void refresh() {
        if (activity == null) {
            return;
        }

        final ActionBar actionBar = activity.getSupportActionBar();

        // When hidden, the show branch is skipped, so title and background are only updated again
        // once the bar is shown.
        if (mIsHidden) {
            actionBar.hide();
        }
        else {
            actionBar.show();
            // Home-as-up is switched on for every visible bar here. refresh does not reapply the
            // home-icon mode; only the setters do that.
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowCustomEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
            refreshBackground(actionBar);
            refreshTitle();
        }

        activity.invalidateOptionsMenu();
    }

    private void refreshTitle() {
        if (activity == null) {
            return;
        }

        final ToolbarHolder toolbarHolder = getToolbarHolder();
        if (mTitle != null) {
            toolbarHolder.setTitle(mTitle);
        }
        else {
            toolbarHolder.setTitle(mContext.getString(R.string.app_name));
        }
    }

    private void refreshBackground(ActionBar actionBar) {
        if (actionBar == null) {
            return;
        }
        // A new drawable is built on every call from the toolbar colour, resolved against the
        // context given to the constructor.
        ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(mContext, R.color.toolbar));
        actionBar.setBackgroundDrawable(colorDrawable);
    }

    public void openMenu() {
        // Call this only while attached: after detachFromActivity, activity is null and this
        // throws NullPointerException.
        activity.openMenu();
    }

    private void refreshHomeIcon() {
        if (activity == null) {
            return;
        }

        ActionBar actionBar = activity.getSupportActionBar();

        // Example: DEFAULT with launchedFromMenu false and on-backstack false turns off both the
        // home button and the up arrow. If either flag is true, the bar keeps whatever refresh
        // set. MENU has no branch and changes nothing, and BACK only turns the up arrow on.
        if (mHomeIcon == HomeIcon.DEFAULT) {
            if (!mIsLaunchedFromMenu && !mIsTransactionOnBackstack) {
                actionBar.setHomeButtonEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        }
        else if (mHomeIcon == HomeIcon.EMPTY) {
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        else if (mHomeIcon == HomeIcon.BACK) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private ToolbarHolder getToolbarHolder() {
        final Toolbar toolbar = activity.getToolbar();
        // The holder is cached in the toolbar's tag, so the title view is looked up only once per
        // toolbar. The cast expects nothing else to store a different type in that tag.
        ToolbarHolder holder = (ToolbarHolder) toolbar.getTag();
        if (holder == null) {
            holder = new ToolbarHolder(activity);
            toolbar.setTag(holder);
        }
        return holder;
    }

    private static class ToolbarHolder {

        private final TextView title;

        ToolbarHolder(@NonNull ActionBarActivity activity) {
            title = activity.getToolbar().findViewById(activity.getToolbarTitleId());
        }

        void setTitle(String titleString) {
            title.setText(titleString);
        }
    }

    /**
     * Contract the host activity fulfils so the controller can reach its toolbar, its support
     * action bar, the title view id, options-menu invalidation and the menu opener.
     */
    public interface ActionBarActivity {

        Toolbar getToolbar();

        ActionBar getSupportActionBar();

        int getToolbarTitleId();

        void invalidateOptionsMenu();

        void openMenu();
    }
}
