/*
 * Stand-in for io.github.yavski:fab-speed-dial's SimpleMenuListenerAdapter (the library is not
 * served): a FabSpeedDial.MenuListener whose callers override only what they need.
 */
package io.github.yavski.fabspeeddial;

import android.view.MenuItem;

import com.google.android.material.internal.NavigationMenu;

public class SimpleMenuListenerAdapter implements FabSpeedDial.MenuListener {

    /** True shows the menu. */
    @Override
    public boolean onPrepareMenu(NavigationMenu navigationMenu) {
        return true;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }
}
