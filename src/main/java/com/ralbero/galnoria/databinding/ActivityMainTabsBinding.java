/*
 * Holds typed references to the main tabs screen's views, looked up once at inflation so callers
 * need no lookups of their own. inflate builds the whole tree and hands its root to the private
 * constructor, which finds each view by id. getRoot returns the drawer at the layout's root.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ralbero.galnoria.R;

/**
 * Binds R.layout.activity_main_tabs, the screen of activities.MainActivity (written by hand: the
 * tree holds no binding of that screen). textStyleButton, numberStyleButton and stickerButton are
 * the bottom navigation's item views of the letter, number and sticker tabs (they carry the menu
 * item ids); navMenu is the drawer's content (custom_navmenu).
 */
public final class ActivityMainTabsBinding implements ViewBinding {
  /**
   * The same object as drawerLayout; getRoot returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  /**
   * The binding of the drawer's included menu layout, built over the view found by its id.
   */
  @NonNull
  public final CustomNavmenuBinding navMenu;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * This field and the two after it are found inside bottomNavigation by menu item id, so each is
   * the item view the navigation builds for that menu entry.
   */
  @NonNull
  public final View textStyleButton;

  @NonNull
  public final View numberStyleButton;

  @NonNull
  public final View stickerButton;

  @NonNull
  public final FrameLayout adViewHeart;

  @NonNull
  public final FrameLayout mainAdView;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final SwitchCompat serviceSwitch;

  @NonNull
  public final Button removeAdsButton;

  @NonNull
  public final Button keyboardButton;

  @NonNull
  public final Button optionsButton;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final View tutorialOverlay;

  @NonNull
  public final LinearLayout tutorialLayout;

  @NonNull
  public final TextView tutorialText;

  @NonNull
  public final ImageView tutorialArrow;

  private ActivityMainTabsBinding(@NonNull DrawerLayout rootView) {
    this.rootView = rootView;
    // The root doubles as the drawer, so no separate lookup is needed.
    drawerLayout = rootView;
    navigationView = rootView.findViewById(R.id.navigationView);
    // bind wraps the included view, which is already inflated.
    navMenu = CustomNavmenuBinding.bind(rootView.findViewById(R.id.navMenu));
    viewPager = rootView.findViewById(R.id.viewPager);
    bottomNavigation = rootView.findViewById(R.id.bottomNavigation);
    // This runs after bottomNavigation is assigned because the tab item views are searched for
    // inside it.
    textStyleButton = bottomNavigation.findViewById(R.id.tabTextStyle);
    numberStyleButton = bottomNavigation.findViewById(R.id.tabNumberStyle);
    stickerButton = bottomNavigation.findViewById(R.id.tabStickers);
    adViewHeart = rootView.findViewById(R.id.adViewHeart);
    mainAdView = rootView.findViewById(R.id.mainAdView);
    settingsButton = rootView.findViewById(R.id.settingsButton);
    ivTitle = rootView.findViewById(R.id.ivTitle);
    serviceSwitch = rootView.findViewById(R.id.serviceSwitch);
    removeAdsButton = rootView.findViewById(R.id.removeAdsButton);
    keyboardButton = rootView.findViewById(R.id.keyboardButton);
    optionsButton = rootView.findViewById(R.id.optionsButton);
    loadingLayout = rootView.findViewById(R.id.loadingLayout);
    tutorialOverlay = rootView.findViewById(R.id.tutorialOverlay);
    tutorialLayout = rootView.findViewById(R.id.tutorialLayout);
    tutorialText = rootView.findViewById(R.id.tutorialText);
    tutorialArrow = rootView.findViewById(R.id.tutorialArrow);
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters from the XML are not
    // applied. The cast requires the layout's root to be a DrawerLayout, or it throws
    // ClassCastException.
    return new ActivityMainTabsBinding((DrawerLayout) inflater.inflate(R.layout.activity_main_tabs, null, false));
  }
}
