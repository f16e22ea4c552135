/*
 * Promo screen fragment that wires six views to ClickListener, each with its own index from 0 to
 * 5, and hides the how-to-use card after more than five launches. A system back press calls
 * closeAffinity, which finishes the activity together with the activities below it that share its
 * affinity. The yes and close buttons finish only the current activity. A screen view is logged on
 * each resume, and the view cache is emptied in both onDestroyView and onViewCleanup.
 */
package com.ralroto.checker.ui.promo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.cardview.widget.CardView;

import com.ralroto.checker.R;
import com.ralroto.checker.ui.BaseFragment;

import java.util.HashMap;

import app.di.ViewIds;
import com.ralroto.checker.utils.AppPreferences;

public final class PromoFragment extends BaseFragment {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Tied to this fragment's lifecycle, so the callback handles back only while the fragment
        // is started and is removed on destroy.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeAffinity(PromoFragment.this);
            }
        };
        ComponentActivity activity = requireActivity();
        activity.getOnBackPressedDispatcher().addCallback(this, callback);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_promo, viewGroup, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {

        ((CardView) findCachedView(ViewIds.yes)).setOnClickListener(new ClickListener(0,this));
        ((CardView) findCachedView(ViewIds.no)).setOnClickListener( new ClickListener(1,this));
        ((ImageView) findCachedView(ViewIds.ivClose)).setOnClickListener( new ClickListener(2,this));
        ((CardView) findCachedView(ViewIds.hardSpellingContainer)).setOnClickListener( new ClickListener(3,this));
        ((CardView) findCachedView(ViewIds.pronunciationContainer)).setOnClickListener( new ClickListener(4,this));
        ((CardView) findCachedView(ViewIds.howToUseContainer)).setOnClickListener( new ClickListener(5,this));

        // A launch count of 6 or more hides the card; 5 or fewer keeps it. Visibility 8 removes
        // the card from the layout, while the listener set above stays attached.
        if (((AppPreferences) AppPreferences.Companion.getInstance(requireContext())).getLaunchCount() > 5) {
            CardView howToUseContainer = (CardView) findCachedView(ViewIds.howToUseContainer);
            howToUseContainer.setVisibility(8);
        }


    }



    public HashMap viewCache;

    // caches looked-up views by id
    public View findCachedView(int id){
        View v;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            // With no view, null is returned and nothing is cached.
            if (view2 == null) {
                return null;
            }
            // A null from findViewById is stored as well. It is looked up again next time because
            // get returns null for it.
            v =  view2.findViewById(id);
            viewCache.put(id, v);
        }else{
            v = view;
        }
        return v;
    }
    /**
     * finishAffinity also closes the activities below this one in the current task that share its
     * affinity, if the fragment is still attached.
     */
    public static final void closeAffinity(PromoFragment $this) {
        Activity activity = $this.getActivity();
        if (activity != null) {
            activity.finishAffinity();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null)viewCache.clear();
    }


    @Override
    public void onResume() {
        super.onResume();
        logScreenView(this.getActivity(), "PromoFragment");
    }


    /**
     * Clears the same cache as onDestroyView(); a second clear just leaves it empty.
     */
    @Override
    public void onViewCleanup() {
        HashMap hm = this.viewCache;
        if (hm != null) {
            hm.clear();
        }
    }

}
