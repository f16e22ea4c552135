/*
 * Configures an Insetter builder to react to one inset type and passes target setup on to
 * InsetsTargetSetup.
 */
package com.ralroto.checker.ui.recognized

import dev.chrisbanes.insetter.InsetterDsl

internal object InsetsSetup : (InsetterDsl) -> Unit {
    override fun invoke(receiver: InsetterDsl) {
        // Only the sixth type flag is true; every other type is left off.
        receiver.type(
            false,
            false,
            false,
            false,
            false,
            true,
            false,
            false,
            InsetsTargetSetup
        )
    }
}
