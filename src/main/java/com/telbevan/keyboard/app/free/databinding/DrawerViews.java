/*
 * Keeps the drawer layout and the navigation view, the only two views NavigationItemListener
 * reaches. The constructor also receives the root and the content views but stores neither.
 */
package com.telbevan.keyboard.app.free.databinding;

import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;

/**
 * Views of activity_main that Main_Activity and its drawer listeners use.
 */
public class DrawerViews {
    public Advance3DDrawerLayout drawerLayout;
    public NavigationView navView;

    public DrawerViews(Advance3DDrawerLayout root, ContentMainViews contentMain, Advance3DDrawerLayout drawerLayout,
                       NavigationView navView) {
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }
}
