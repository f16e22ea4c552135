package com.ralroto.checker.ui.checker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralroto.checker.R;

import java.util.HashMap;

import kotlin.Pair;

import q.a.b.b.a;

import r.l.d.l;

import app.di.ViewIds;
import com.ralroto.checker.utils.AppPreferences;
import util.DebouncedClickListener;

public final class IntroCheckerDialog extends DialogFragment {

    @Override
    public void N(Context context) {
        super.N(context);
        // Back presses reaching this callback close through the same path as the key listener and
        // the home item, so every exit shown here stores the intro flag.
        r.a.d callback = new r.a.d(true) {
            @Override
            public void a() {
                handleBackPress(IntroCheckerDialog.this);
            }
        };
        ComponentActivity activity = v0();
        activity.k.a(this, callback);
    }

    public View U(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fr_intro_dialog, viewGroup, false);
    }

    public Dialog L0(Bundle savedInstanceState) {
        return new Dialog(v0(), R.style.WideDialog);
    }

    public static final void handleBackPress(IntroCheckerDialog dialog) {
        dialog.closeDialog();
    }

    /**
     * The flag is written before navigating, so it is kept even if the navigation call fails.
     */
    public final void closeDialog() {
        ((AppPreferences) AppPreferences.Companion.getInstance(w0())).setIntroCheckerShown(true);
        NavController navController = NavHostFragment.I0(this);
        navController.g();
    }

    public void Q(Bundle savedInstanceState) {
        super.Q(savedInstanceState);
        // lets d0 receive the home button
        B0(true);
    }

    public void n0(View view, Bundle savedInstanceState) {
        Dialog dialog = this.o0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                N0(false);
                window.setBackgroundDrawable(new ColorDrawable(0));
                // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height; the transparent color 0
                // lets the layout's own background show instead of the window's.
                window.setLayout(-1, -2);
            }
        }

        ((ConstraintLayout) findCachedView(ViewIds.btn1)).setOnClickListener(new DebouncedClickListener(800L) {
            @Override
            public void onDebouncedClick(View v) {
                J0();
                ((AppPreferences) AppPreferences.Companion.getInstance(w0())).setIntroCheckerShown(true);
                // If the host or its fragment manager is missing, nothing is posted under
                // "keyboard_update", but the dialog is still closed and the flag stored.
                l hostActivity = l();
                if (hostActivity != null) {
                    FragmentManager manager = hostActivity.q();
                    if (manager != null) {
                        manager.c0("keyboard_update", a.i());
                    }
                }
            }
        });

        ((ConstraintLayout) findCachedView(ViewIds.btn2)).setOnClickListener(new DebouncedClickListener(800L) {
            @Override
            public void onDebouncedClick(View v) {
                ((AppPreferences) AppPreferences.Companion.getInstance(w0())).setIntroCheckerShown(true);
                // Unlike btn1, navigation starts here before J0(), and "source" is passed as 2.
                NavController controller = a.M(IntroCheckerDialog.this);
                controller.e(R.id.contactUsFragment, a.i(new Pair("source", 2)), null);
                J0();
            }
        });
        Dialog keyDialog = this.o0;
        if (keyDialog != null) {
            keyDialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                // back key released
                if (keyCode == 4) {
                    if (event.getAction() == 1 && !event.isCanceled()) {
                        handleBackPress(IntroCheckerDialog.this);
                    }
                }
                // Returning false leaves the event unconsumed; acting only on an uncanceled
                // release closes once per press.
                return false;
            });
        }
    }

    public boolean d0(MenuItem item) {
        // 16908332 is android.R.id.home; any other item returns false so other handlers can take
        // it.
        if (item.getItemId() != 16908332) {
            return false;
        }
        closeDialog();
        return true;
    }

    public HashMap viewCache;

    // caches looked-up views by id
    public View findCachedView(int id){
        // Created on first use; keys are boxed view ids. A null lookup is stored but counts as a
        // miss, so that id is searched again next time.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View view2 = L;
            // With no L, null is returned and nothing is cached; callers here cast and use the
            // result directly.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    public void W() {
        super.W();
        // Emptying the cache makes later lookups search L again instead of returning views found
        // earlier.
        if (viewCache != null) viewCache.clear();
    }


}
