/*
 * Shows a Material snackbar under the given view's hierarchy. show first climbs from the view to a
 * parent that can host it, inflates the content layout the current theme selects, and fills in the
 * message, duration, dismiss callback and an optional action button. It then registers the
 * snackbar's manager callback with the shared SnackbarManager instance. That either refreshes the
 * timeout of an entry already showing or queued, or makes the snackbar the next entry. Every
 * change to the manager's current and next records happens inside synchronized(manager.lock).
 */
package com.karumi.dexter.listener;

import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.synonor.namemaker.withbirthdaywishes.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarCallback;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.google.android.material.snackbar.SnackbarManagerCallback;
import com.google.android.material.snackbar.SnackbarRecord;

import actions.ActionClickListener;

public class SnackbarUtils {
   public static void show(View view, String message, int duration, String action, View.OnClickListener listener, SnackbarCallback dismissListener) {
      ViewGroup suitableParent = null;

      // Walk up the hierarchy to a CoordinatorLayout or the content view, remembering the last FrameLayout seen
      while(true) {
         if (view instanceof CoordinatorLayout) {
            suitableParent = (ViewGroup)view;
            break;
         }

         if (view instanceof FrameLayout) {
            if (view.getId() == android.R.id.content) {
               suitableParent = (ViewGroup)view;
               break;
            }

            // An ordinary FrameLayout is kept only as a fallback, so the walk keeps climbing and
            // any higher FrameLayout replaces it.
            suitableParent = (ViewGroup)view;
         }

         // A null starting view skips this step and ends the loop with no parent, which leads to
         // the exception at the end.
         if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
               view = (View)parent;
            } else {
               view = null;
            }
         }

         if (view == null) {
            break;
         }
         continue;
      }

      if (suitableParent != null) {
         LayoutInflater inflater = LayoutInflater.from(suitableParent.getContext());
         TypedArray attributes = suitableParent.getContext().obtainStyledAttributes(Snackbar.SNACKBAR_STYLE_ATTR);
         // The id defaults to -1 when the theme leaves the snackbar style attribute unset, and
         // that selects the fallback layout.
         int snackbarLayoutResId = attributes.getResourceId(0, -1);
         attributes.recycle();
         int layoutResId;
         if (snackbarLayoutResId != -1) {
            layoutResId = R.layout.design_layout_snackbar_include;
         } else {
            layoutResId = R.layout.layout_snackbar_include;
         }

         SnackbarContentLayout content = (SnackbarContentLayout)inflater.inflate(layoutResId, suitableParent, false);
         Snackbar snackbar = new Snackbar(suitableParent, content, content);
         ((SnackbarContentLayout)snackbar.view.getChildAt(0)).getMessageView().setText(message);
         snackbar.duration = duration;
         snackbar.addCallback(dismissListener);
         // The action button is left untouched unless both the label and the listener are given;
         // an empty label hides the button and clears hasAction.
         if (action != null && listener != null) {
            Button actionView = ((SnackbarContentLayout)snackbar.view.getChildAt(0)).getActionView();
            if (TextUtils.isEmpty(action)) {
               actionView.setVisibility(View.GONE);
               actionView.setOnClickListener(null);
               snackbar.hasAction = false;
            } else {
               snackbar.hasAction = true;
               actionView.setVisibility(View.VISIBLE);
               actionView.setText(action);
               actionView.setOnClickListener(new ActionClickListener(snackbar, 2, listener));
            }
         }

         SnackbarManager manager = SnackbarManager.getInstance();
         // Keep the snackbar shown indefinitely while touch exploration is on and it has an action
         int auxTimeout;
         if (snackbar.hasAction && snackbar.accessibilityManager.isTouchExplorationEnabled()) {
            auxTimeout = -2;
         } else {
            auxTimeout = snackbar.duration;
         }

         SnackbarManagerCallback callback = snackbar.managerCallback;
         // All queue state changes happen under the manager's lock.
         synchronized(manager.lock) {
            // If this callback is already current, only its timeout is updated and its pending
            // messages removed before its timeout is scheduled again.
            if (manager.isCurrentSnackbarLocked(callback)) {
               SnackbarRecord currentRecord = manager.currentSnackbar;
               currentRecord.duration = auxTimeout;
               manager.handler.removeCallbacksAndMessages(currentRecord);
               manager.scheduleTimeoutLocked(manager.currentSnackbar);
            } else {
               SnackbarRecord record = manager.nextSnackbar;
               // If the queued next record already belongs to this callback, only its duration
               // changes, so the same snackbar is not queued twice.
               if (record != null && callback != null && record.callback.get() == callback) {
                  manager.nextSnackbar.duration = auxTimeout;
               } else {
                  manager.nextSnackbar = new SnackbarRecord(auxTimeout, callback);
               }

               record = manager.currentSnackbar;
               // The next entry is shown at once unless there is a current entry that
               // cancelSnackbarLocked(current, 4) dismisses.
               if (record == null || !manager.cancelSnackbarLocked(record, 4)) {
                  manager.currentSnackbar = null;
                  // The current record is cleared before showNextSnackbarLocked is asked to
                  // display the queued next record.
                  manager.showNextSnackbarLocked();
               }
            }

         }
      } else {
         // Reached when the walk found no CoordinatorLayout or FrameLayout, including when the
         // starting view was null.
         throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
      }
   }
}
