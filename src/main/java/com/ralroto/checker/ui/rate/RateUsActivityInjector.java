/*
 * Declares the component call that injects a RateUsActivity's dependencies.
 */
package com.ralroto.checker.ui.rate;

public interface RateUsActivityInjector {

    void injectRateUsActivity(RateUsActivity activity);
}
