package com.ralroto.checker.ui.recognized

import ne.b_2

internal object InsetsTargetSetup : (b_2) -> Unit {
    /**
     * Stateless singleton, so one instance serves every setup call.
     */
    override fun invoke(target: b_2) {
        target.b()
    }
}
