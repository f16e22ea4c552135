/*
 * Parse save callback whose done ignores the result, errors included; the shared instance avoids
 * creating new ones.
 */
package com.ralroto.checker.ui.coins;

import com.parse.ParseException;
import com.parse.SaveCallback;

public final class NoOpSaveCallback implements SaveCallback {
    public static final NoOpSaveCallback instance = new NoOpSaveCallback();

    public NoOpSaveCallback() {
    }

    @Override
    public final void done(ParseException e) {
    }
}
