/*
 * Stand-in for io.github.yavski:fab-speed-dial's FabSpeedDial (the library is not served): a
 * floating button that, when tapped, shows the items of the menu named by the layout's
 * app:fabMenu (after the listener's onPrepareMenu, which may hide some) as buttons above it; a
 * tapped item closes the menu and goes to the listener's onMenuItemSelected. Each item's button
 * has the item's id.
 */
package io.github.yavski.fabspeeddial;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.view.SupportMenuInflater;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.NavigationMenu;

public class FabSpeedDial extends LinearLayout {

    public interface MenuListener {
        /** Called before the menu shows; false keeps it closed. */
        boolean onPrepareMenu(NavigationMenu navigationMenu);

        boolean onMenuItemSelected(MenuItem menuItem);
    }

    private final int menuId;
    private final LinearLayout menuItems;
    private MenuListener menuListener;

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        // app:fabMenu, declared for this stand-in in the app's values/attrs.xml
        int fabMenu = context.getResources().getIdentifier("fabMenu", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{fabMenu});
        menuId = a.getResourceId(0, 0);
        a.recycle();

        menuItems = new LinearLayout(context);
        menuItems.setOrientation(VERTICAL);
        menuItems.setGravity(Gravity.END);
        addView(menuItems);

        FloatingActionButton fab = new FloatingActionButton(context);
        fab.setImageResource(android.R.drawable.ic_input_add);
        fab.setOnClickListener(v -> {
            if (menuItems.getChildCount() > 0) {
                menuItems.removeAllViews();
            } else {
                openMenu();
            }
        });
        addView(fab);
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    private void openMenu() {
        NavigationMenu menu = new NavigationMenu(getContext());
        new SupportMenuInflater(getContext()).inflate(menuId, menu);
        if (menuListener != null && !menuListener.onPrepareMenu(menu)) {
            return;
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            Button button = new Button(getContext());
            button.setId(item.getItemId());
            button.setText(item.getTitle());
            button.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
            button.setOnClickListener(v -> {
                menuItems.removeAllViews();
                if (menuListener != null) {
                    menuListener.onMenuItemSelected(item);
                }
            });
            menuItems.addView(button);
        }
    }
}
