package util;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets one click through per time window and drops the clicks that follow
 * within it. Subclasses override onDebouncedClick, or onSingleClick under its other name.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private final long interval;
    private long lastClick;

    public DebouncedClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < interval) {
            return;
        }
        lastClick = now;
        onDebouncedClick(v);
    }

    public void onDebouncedClick(View v) {
        onSingleClick(v);
    }

    public void onSingleClick(View v) {
    }
}
