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
import com.google.android.material.snackbar.SnackbarContentLayout;

import g2.d_2;
import g2.f_2;
import g2.m_2;
import g2.n_2;
import g2.o_2;

import actions.ActionClickListener;

public class SnackbarUtils {
   /**
    * Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout is found above view.
    */
   public static void show(View view, String message, int duration, String action, View.OnClickListener listener, f_2 dismissListener) {
      ViewGroup suitableParent = null;

      // Walk up the hierarchy to a CoordinatorLayout or the content view, remembering the last FrameLayout seen
      while(true) {
         if (view instanceof CoordinatorLayout) {
            suitableParent = (ViewGroup)view;
            break;
         }

         // A FrameLayout with this id ends the walk. Any other FrameLayout is kept as a fallback,
         // and the outermost one seen wins.
         if (view instanceof FrameLayout) {
            if (view.getId() == android.R.id.content) {
               suitableParent = (ViewGroup)view;
               break;
            }

            suitableParent = (ViewGroup)view;
         }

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
         LayoutInflater innerView = LayoutInflater.from(suitableParent.getContext());
         TypedArray a = suitableParent.getContext().obtainStyledAttributes(m_2.k);
         // -1 means the theme leaves the attribute unset, which selects the second layout.
         int snackbarLayoutResId = a.getResourceId(0, -1);
         a.recycle();
         int layoutResId;
         if (snackbarLayoutResId != -1) {
            layoutResId = R.layout.design_layout_snackbar_include;
         } else {
            layoutResId = R.layout.layout_snackbar_include;
         }

         SnackbarContentLayout content = (SnackbarContentLayout)innerView.inflate(layoutResId, suitableParent, false);
         m_2 snackbar = new m_2(suitableParent, content, content);
         ((SnackbarContentLayout)snackbar.b.getChildAt(0)).getMessageView().setText(message);
         snackbar.d = duration;
         snackbar.addCallback(dismissListener);
         // The action is applied only when both text and listener are given. Empty text hides the
         // button and clears its listener.
         if (action != null && listener != null) {
            Button actionView = ((SnackbarContentLayout)snackbar.b.getChildAt(0)).getActionView();
            if (TextUtils.isEmpty(action)) {
               actionView.setVisibility(View.GONE);
               actionView.setOnClickListener(null);
               snackbar.j = false;
            } else {
               snackbar.j = true;
               actionView.setVisibility(View.VISIBLE);
               actionView.setText(action);
               actionView.setOnClickListener(new ActionClickListener(snackbar, 2, listener));
            }
         }

         o_2 instance = o_2.b();
         // Keep the snackbar shown indefinitely while touch exploration is on and it has an action
         int auxTimeout;
         if (snackbar.j && snackbar.i.isTouchExplorationEnabled()) {
            // -2 is stored as the timeout instead of the duration.
            auxTimeout = -2;
         } else {
            auxTimeout = snackbar.d;
         }

         d_2 callback = snackbar.f;
         // All queue state changes happen under the lock on instance.a.
         synchronized(instance.a) {
            // If this callback is already current, only its timeout is updated and its pending
            // messages removed before f runs again.
            if (instance.c(callback)) {
               n_2 itemRef = instance.c;
               itemRef.b = auxTimeout;
               instance.b.removeCallbacksAndMessages(itemRef);
               instance.f(instance.c);
            } else {
               n_2 itemRef2 = instance.d;
               // A queued entry for the same callback is reused with the new timeout instead of
               // being replaced.
               if (itemRef2 != null && callback != null && itemRef2.a.get() == callback) {
                  instance.d.b = auxTimeout;
               } else {
                  instance.d = new n_2(auxTimeout, callback);
               }

               itemRef2 = instance.c;
               // The next entry is shown at once unless there is a current entry for which
               // a(current, 4) returns true.
               if (itemRef2 == null || !instance.a(itemRef2, 4)) {
                  instance.c = null;
                  instance.g();
               }
            }

         }
      } else {
         throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
      }
   }
}
