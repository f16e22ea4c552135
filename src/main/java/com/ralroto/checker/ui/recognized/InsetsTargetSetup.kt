/*
 * Applies the selected insets to the view as padding.
 */
package com.ralroto.checker.ui.recognized

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

internal object InsetsTargetSetup : (InsetterApplyTypeDsl) -> Unit {
    override fun invoke(target: InsetterApplyTypeDsl) {
        target.padding()
    }
}
