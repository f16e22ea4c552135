package com.ralroto.checker.ui.coins;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralroto.checker.R;
import com.parse.ParseObject;
import com.parse.ParseTaskUtils$1;

import java.util.HashMap;

import q.a.b.b.a;

import app.di.ViewIds;
import com.ralroto.checker.utils.AppPreferences;
import util.DebouncedClickListener;
import s.d.b.c.h.f.p0;

public final class PaidAppDialog extends DialogFragment {
    @Override
    public void N(Context context) {
        super.N(context);
        r.a.d callback = new r.a.d(true) {
            @Override
            public void a() {
                handleBackPress(PaidAppDialog.this);
            }
        };
        ComponentActivity activity = v0();
        activity.k.a(this, callback);
    }

    public View U(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fr_paid_app_dialog, viewGroup, false);
    }

    public Dialog L0(Bundle savedInstanceState) {
        return new Dialog(v0(), R.style.WideDialog);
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
                // Full width and content height on a transparent window, matching the wide dialog
                // style from L0.
                window.setLayout(-1, -2);
            }
        }



        ((ConstraintLayout) findCachedView(ViewIds.btn1)).setOnClickListener(new DebouncedClickListener(800L) {
            @Override
            public void onDebouncedClick(View v) {
                Context context = p();
                if (context != null) {
                    // The confirmation is skipped when p() returns null, but the request is still
                    // recorded.
                    a.e1(context, R.string.your_request_saved);
                }
                AppPreferences preferences = (AppPreferences) AppPreferences.Companion.getInstance(w0());
                // Index 33 must stay the paidAppRequested entry in $$delegatedProperties. The flag
                // is set before the upload, so it holds even if the save fails.
                preferences.paidAppRequested$delegate.b(preferences, AppPreferences.$$delegatedProperties[33], true);
                ParseObject obj = new ParseObject("PaidAppRequest");
                // appVersion is a fixed literal, not read from the installed package.
                obj.put("appVersion", "2.16.1");
                // Only exceptions thrown while starting the save are caught here; the outcome
                // arrives later at NoOpSaveCallback, which ignores it.
                try {
                    NoOpSaveCallback saveCallback = NoOpSaveCallback.instance;
                    p0.callbackOnMainThreadAsync(obj.saveInBackground(), new ParseTaskUtils$1(saveCallback), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                J0();

            }
        });

        ((ConstraintLayout) findCachedView(ViewIds.btn2)).setOnClickListener(new DebouncedClickListener(800L) {
            @Override
            public void onDebouncedClick(View v) {
                // btn2 and ivClose only dismiss; no preference is written and nothing is sent.
                J0();
            }
        });
        ((ImageView) findCachedView(ViewIds.ivClose)).setOnClickListener(new DebouncedClickListener(800L) {
            @Override
            public void onDebouncedClick(View v) {
                J0();
            }
        });
        Dialog keyDialog = this.o0;
        if (keyDialog != null) {
            keyDialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                // back key released
                if (keyCode == 4) {
                    if (event.getAction() == 1 && !event.isCanceled()) {
                        handleBackPress(this);
                    }
                }
                // Returning false leaves the event unconsumed; only an uncanceled release of back
                // closes.
                return false;
            });
        }
    }

    public boolean d0(MenuItem item) {
        if (item.getItemId() != 16908332) {
            return false;
        }
        // Unlike IntroCheckerDialog, leaving by home or back writes no preference.
        NavController controller = NavHostFragment.I0(this);
        controller.g();
        return true;
    }

    public HashMap viewCache;

    // caches looked-up views by id
    public View findCachedView(int id){
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A null lookup counts as a miss, so that id is searched again next call.
        if (view == null) {
            View view2 = L;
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

    public static final void handleBackPress(PaidAppDialog $this$handleBackPress) {
        NavController controller = NavHostFragment.I0($this$handleBackPress);
        controller.g();
    }

}
