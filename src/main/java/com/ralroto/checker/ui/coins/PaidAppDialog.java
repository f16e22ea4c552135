/*
 * Shows a paid-app offer as a full-width dialog with three controls. btn1 shows a confirmation
 * toast, sets the paid-app-requested flag in AppPreferences, starts a background Parse save of a
 * "PaidAppRequest" object holding the app version, and dismisses. btn2 and ivClose only dismiss.
 * Back presses, through the activity dispatcher or the dialog key listener, and the home menu item
 * navigate up without writing any preference. Views come from findCachedView, which is emptied in
 * onDestroyView.
 */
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

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralroto.checker.R;
import com.parse.ParseObject;

import java.util.HashMap;

import util.ClipboardHelper;

import app.di.ViewIds;
import com.ralroto.checker.utils.AppPreferences;
import util.DebouncedClickListener;

public final class PaidAppDialog extends DialogFragment {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPress(PaidAppDialog.this);
            }
        };
        // The callback is registered with this fragment as lifecycle owner, so it is active only
        // while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fr_paid_app_dialog, viewGroup, false);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireActivity(), R.style.WideDialog);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lets onOptionsItemSelected receive the home button
        setHasOptionsMenu(true);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Cancelable off stops outside touches and the back key from dismissing the dialog
                // directly; back goes through the key listener below instead.
                setCancelable(false);
                window.setBackgroundDrawable(new ColorDrawable(0));
                // Full width and content height on a transparent window, matching the wide dialog
                // style from onCreateDialog.
                window.setLayout(-1, -2);
            }
        }



        ((ConstraintLayout) findCachedView(ViewIds.btn1)).setOnClickListener(new DebouncedClickListener(800L) {
            @Override
            public void onDebouncedClick(View v) {
                Context context = getContext();
                if (context != null) {
                    // The confirmation is skipped when getContext() returns null, but the request is still
                    // recorded.
                    ClipboardHelper.INSTANCE.showToast(context, R.string.your_request_saved);
                }
                AppPreferences preferences = (AppPreferences) AppPreferences.Companion.getInstance(requireContext());
                // The flag is set before the upload, so it holds even if the save fails.
                preferences.setPaidAppRequested(true);
                // The object is saved under the Parse class "PaidAppRequest" with only an
                // appVersion field. saveInBackground returns at once and NoOpSaveCallback ignores
                // the outcome, so a failed save is never shown to the user.
                ParseObject obj = new ParseObject("PaidAppRequest");
                obj.put("appVersion", "2.16.1");
                // The catch covers only starting the save; any exception there is printed and
                // dismiss() still runs.
                try {
                    NoOpSaveCallback saveCallback = NoOpSaveCallback.instance;
                    obj.saveInBackground(saveCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();

            }
        });

        ((ConstraintLayout) findCachedView(ViewIds.btn2)).setOnClickListener(new DebouncedClickListener(800L) {
            @Override
            public void onDebouncedClick(View v) {
                // btn2 and ivClose behave the same way: they close the dialog and record nothing.
                dismiss();
            }
        });
        ((ImageView) findCachedView(ViewIds.ivClose)).setOnClickListener(new DebouncedClickListener(800L) {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });
        Dialog keyDialog = getDialog();
        if (keyDialog != null) {
            keyDialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                // back key released
                if (keyCode == 4) {
                    // Only an uncanceled key-up acts, so one press navigates up once. False is
                    // returned so the event is not consumed.
                    if (event.getAction() == 1 && !event.isCanceled()) {
                        handleBackPress(this);
                    }
                }
                return false;
            });
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than id 16908332 returns false and is left to other handlers.
        if (item.getItemId() != 16908332) {
            return false;
        }
        NavController controller = NavHostFragment.findNavController(this);
        controller.navigateUp();
        return true;
    }

    public HashMap viewCache;

    // caches looked-up views by id
    public View findCachedView(int id){
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // The int id is boxed as the key. A null lookup result is cached but still triggers a new
        // search on later calls.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache makes later lookups search the view again instead of returning views found
        // earlier.
        if (viewCache != null) viewCache.clear();
    }

    /**
     * Unlike the intro dialog's back handling, this only pops the destination and sets no
     * preference.
     */
    public static final void handleBackPress(PaidAppDialog $this$handleBackPress) {
        NavController controller = NavHostFragment.findNavController($this$handleBackPress);
        controller.navigateUp();
    }

}
