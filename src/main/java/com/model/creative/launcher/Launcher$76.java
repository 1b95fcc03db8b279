/*
 * Animator listener that settles the views once the transition into the apps tab host ends. It
 * reports the end to both views and sets the tab container background's alpha. It applies the
 * drawer background setting to the reveal view and the page backgrounds, and sets the layer types
 * back to none. Last, it hides the search bar when one exists.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.model.creative.launcher.setting.data.SettingData;
import com.reveal.widget.RevealBackgroundView;

class Launcher$76 extends AnimatorListenerAdapter {
    final Launcher launcher;
    final View fromView;
    final AppsCustomizeTabHost toView;
    final Drawable tabContainerBg;
    final RevealBackgroundView revealView;
    final View page;
    final View content;
    final AppsCustomizePagedView pagedViewContent;

    Launcher$76(Launcher launcher, View fromView, AppsCustomizeTabHost toView, Drawable tabContainerBg, RevealBackgroundView revealView, View page, View content, AppsCustomizePagedView pagedViewContent) {
        this.launcher = launcher;
        this.fromView = fromView;
        this.toView = toView;
        this.tabContainerBg = tabContainerBg;
        this.revealView = revealView;
        this.page = page;
        this.content = content;
        this.pagedViewContent = pagedViewContent;
    }

    public void onAnimationEnd(Animator animation) {
        this.launcher.dispatchOnLauncherTransitionEnd(this.fromView, true, false);
        this.launcher.dispatchOnLauncherTransitionEnd(this.toView, true, false);
        if(this.tabContainerBg != null) {
            // Alpha is 0, fully transparent, only when the two package strings match; otherwise it
            // is 0xFF, fully opaque.
            if(TextUtils.equals("com.launcher.gsl", "com.model.creative.launcher")) {
                this.tabContainerBg.setAlpha(0);
            }
            else {
                this.tabContainerBg.setAlpha(0xFF);
            }
        }

        // Read once and used twice, so the reveal view and the page backgrounds agree. Only the
        // exact text "Blur wallpaper" counts, and outside circle mode the reveal view keeps
        // whatever visibility it already had.
        boolean blurWallpaper = SettingData.getDrawerBgColorStyle(this.launcher).equals("Blur wallpaper");
        // In circle mode the reveal view stays visible only for the blur style.
        if(Launcher.isCircle) {
            if(blurWallpaper) {
                this.revealView.setVisibility(View.VISIBLE);
            }
            else {
                this.revealView.setVisibility(View.INVISIBLE);
            }
        }

        // Page and content are reset only when present.
        this.revealView.setLayerType(View.LAYER_TYPE_NONE, null);
        // LAYER_TYPE_NONE stops these views from drawing through an offscreen layer now that the
        // animation is over. revealView is used without a null check, so it must be non-null.
        if(this.page != null) {
            this.page.setLayerType(View.LAYER_TYPE_NONE, null);
        }

        if(this.content != null) {
            this.content.setLayerType(View.LAYER_TYPE_NONE, null);
        }

        // With the blur style the page backgrounds are hidden; any other style shows them.
        if(blurWallpaper) {
            this.pagedViewContent.setPageBackgroundsVisible(false);
        }
        else {
            this.pagedViewContent.setPageBackgroundsVisible(true);
        }

        // Skipped when the launcher has no search drop target bar.
        if(this.launcher.mSearchDropTargetBar != null) {
            this.launcher.mSearchDropTargetBar.hideSearchBar(false);
        }
    }
}
