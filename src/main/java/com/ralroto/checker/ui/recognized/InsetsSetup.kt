package com.ralroto.checker.ui.recognized

import ne.c_2

internal object InsetsSetup : (c_2) -> Unit {
    override fun invoke(receiver: c_2) {
        // Only the sixth flag is set; InsetsTargetSetup runs on the target.
        receiver.d(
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
