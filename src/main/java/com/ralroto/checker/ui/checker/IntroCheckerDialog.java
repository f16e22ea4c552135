/*
 * Shows the intro layout as a full-width dialog and records in AppPreferences that it has been
 * shown. Back presses from the activity's dispatcher or from the dialog's own key listener, as
 * well as the home menu item, go through handleBackPress or closeDialog, which set the intro flag
 * and navigate up. btn1 sets the flag, dismisses the dialog and posts an empty "keyboard_update"
 * fragment result to the activity. btn2 sets the flag and opens the contact screen with source 2.
 * Views are found through findCachedView, whose cache is emptied in onDestroyView.
 */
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
import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralroto.checker.R;

import java.util.HashMap;

import kotlin.Pair;

import app.di.ViewIds;
import com.ralroto.checker.utils.AppPreferences;
import util.DebouncedClickListener;

public final class IntroCheckerDialog extends DialogFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Passing this fragment as lifecycle owner makes the dispatcher use the callback only
        // while the fragment is started, and drop it once the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPress(IntroCheckerDialog.this);
            }
        };
        ComponentActivity activity = requireActivity();
        activity.getOnBackPressedDispatcher().addCallback(this, callback);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fr_intro_dialog, viewGroup, false);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireActivity(), R.style.WideDialog);
    }

    /**
     * Both back paths call this: the activity callback and the dialog key listener. Either one
     * therefore writes the flag before leaving.
     */
    public static final void handleBackPress(IntroCheckerDialog dialog) {
        dialog.closeDialog();
    }

    /**
     * The flag is written first, so it is already stored when navigateUp pops this dialog's
     * destination from the NavController back stack.
     */
    public final void closeDialog() {
        ((AppPreferences) AppPreferences.Companion.getInstance(requireContext())).setIntroCheckerShown(true);
        NavController navController = NavHostFragment.findNavController(this);
        navController.navigateUp();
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
                // With cancelable off, an outside touch or the back key no longer dismisses the
                // dialog by itself. Back is caught by the key listener below instead, so the flag
                // gets written.
                setCancelable(false);
                window.setBackgroundDrawable(new ColorDrawable(0));
                // The transparent background leaves only the layout's own shape visible, and -1
                // and -2 give full width and content height.
                window.setLayout(-1, -2);
            }
        }

        ((ConstraintLayout) findCachedView(ViewIds.btn1)).setOnClickListener(new DebouncedClickListener(800L) {
            @Override
            public void onDebouncedClick(View v) {
                // If getActivity() returns null, the flag is still saved but no fragment result is
                // posted. Any listener set for "keyboard_update" on the activity's manager
                // receives an empty bundle.
                dismiss();
                ((AppPreferences) AppPreferences.Companion.getInstance(requireContext())).setIntroCheckerShown(true);
                FragmentActivity hostActivity = getActivity();
                if (hostActivity != null) {
                    FragmentManager manager = hostActivity.getSupportFragmentManager();
                    if (manager != null) {
                        manager.setFragmentResult("keyboard_update", BundleKt.bundleOf());
                    }
                }
            }
        });

        ((ConstraintLayout) findCachedView(ViewIds.btn2)).setOnClickListener(new DebouncedClickListener(800L) {
            @Override
            public void onDebouncedClick(View v) {
                ((AppPreferences) AppPreferences.Companion.getInstance(requireContext())).setIntroCheckerShown(true);
                // Unlike btn1, navigation starts here before dismiss(), and "source" is passed as 2.
                NavController controller = NavHostFragment.findNavController(IntroCheckerDialog.this);
                controller.navigate(R.id.contactUsFragment, BundleKt.bundleOf(new Pair<>("source", 2)), null);
                dismiss();
            }
        });
        Dialog keyDialog = getDialog();
        if (keyDialog != null) {
            // Returning false leaves the key event unconsumed. Acting only on an uncanceled key-up
            // means one press calls handleBackPress once, not for both down and up.
            keyDialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                // back key released
                if (keyCode == 4) {
                    if (event.getAction() == 1 && !event.isCanceled()) {
                        handleBackPress(IntroCheckerDialog.this);
                    }
                }
                return false;
            });
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the item with id 16908332 is handled; any other item returns false so it can be
        // handled elsewhere.
        if (item.getItemId() != 16908332) {
            return false;
        }
        closeDialog();
        return true;
    }

    public HashMap viewCache;

    // caches looked-up views by id
    public View findCachedView(int id){
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            // With no view, null is returned and nothing is cached; callers here cast and use the
            // result directly.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            // A null result from findViewById is stored too. Because get returns null for it, the
            // search is repeated on the next call.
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


}
