/*
 * Handles every click on the feedback screen, choosing the action by an index fixed at
 * construction. For indices 0 to 4 it tints the chosen face colorPrimary and the other four
 * feedback_icons, then clears the row animations and enables submit through LikeActivity's static
 * helpers. Index 5 closes the screen and opens RateUsActivity, passing on the same rate_source
 * extra. The owner is held as Object and cast to LikeActivity on every use, so it must be a
 * LikeActivity or the click fails with ClassCastException.
 */
package com.ralroto.checker.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.ralroto.checker.R;

import util.ui.view.ext.AppUtils;

import app.di.ViewIds;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * Valid values are 0 to 5; any other value is accepted here and fails only when clicked, at
     * the default branch.
     */
    public final int option;
    /**
     * Cast to LikeActivity in every branch; all view lookups go through its findCachedView cache.
     */
    public final Object owner;

    /**
     * Nothing is checked here; a bad option or owner shows up only on click.
     */
    public OptionClickListener(int option, Object owner) {
        this.option = option;
        this.owner = owner;
    }

    // Options 0-4 highlight the chosen face and enable submit; option 5 is the submit button.
    @Override
    public final void onClick(View view) {
        ImageView imageView;
        // Each case 0 to 4 writes the tint of all five images, so the earlier highlight is always
        // overwritten. For example, choosing 1 and then 3 sets ivBad back to feedback_icons and
        // ivGood to colorPrimary.
        switch (this.option) {
            // Option 0 marks ivTerrible as the choice.
            case 0:
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivTerrible);
                AppUtils.setTintColor(imageView, R.color.colorPrimary);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivBad);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivOk);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivGood);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ibGood);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                // Clears the pulse that onBackPressed may have started on the rows.
                LikeActivity.resetAnimations((LikeActivity) this.owner);
                // Runs on every choice, so submit becomes usable as soon as any face is picked.
                LikeActivity.enableSubmitButton((LikeActivity) this.owner);
                return;
            // Option 1 marks ivBad; the other four go back to feedback_icons.
            case 1:
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivTerrible);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivBad);
                AppUtils.setTintColor(imageView, R.color.colorPrimary);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivOk);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivGood);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ibGood);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                LikeActivity.resetAnimations((LikeActivity) this.owner);
                LikeActivity.enableSubmitButton((LikeActivity) this.owner);
                return;
            // Option 2 marks ivOk.
            case 2:
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivTerrible);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivBad);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivOk);
                AppUtils.setTintColor(imageView, R.color.colorPrimary);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivGood);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ibGood);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                LikeActivity.resetAnimations((LikeActivity) this.owner);
                LikeActivity.enableSubmitButton((LikeActivity) this.owner);
                return;
            // Option 3 marks ivGood.
            case 3:
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivTerrible);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivBad);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivOk);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivGood);
                AppUtils.setTintColor(imageView, R.color.colorPrimary);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ibGood);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                LikeActivity.resetAnimations((LikeActivity) this.owner);
                LikeActivity.enableSubmitButton((LikeActivity) this.owner);
                return;
            // Option 4 marks the image looked up by ViewIds.ibGood, the fifth face in this set.
            case 4:
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivTerrible);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivBad);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivOk);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ivGood);
                AppUtils.setTintColor(imageView, R.color.feedback_icons);
                imageView = (ImageView) ((LikeActivity) this.owner).findCachedView(ViewIds.ibGood);
                AppUtils.setTintColor(imageView, R.color.colorPrimary);
                LikeActivity.resetAnimations((LikeActivity) this.owner);
                LikeActivity.enableSubmitButton((LikeActivity) this.owner);
                return;
            // Option 5 is the submit card, which LikeActivity enables only after a choice.
            case 5:
                ((LikeActivity) this.owner).finish();
                // finish() only asks for the activity to close, so the lines after it still run
                // and can read its intent. A missing extra gives 0, which RateClickListener later
                // treats as the default source.
                int i = ((LikeActivity) this.owner).getIntent().getIntExtra("rate_source", 0);
                // Forwarding rate_source lets RateClickListener record which path led to the
                // rating.
                Intent intent = new Intent((LikeActivity) this.owner, RateUsActivity.class);
                intent.putExtra("rate_source", i);
                ((LikeActivity) this.owner).startActivity(intent);
                return;
            default:
                // `throw null` raises a NullPointerException for any option outside 0 to 5.
                throw null;
        }
    }
}
