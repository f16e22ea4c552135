/*
 * Selects the sixth inset type flag only and applies it as padding through InsetTypeConfigurer.
 */
package com.ralroto.checker.ui.checker

import dev.chrisbanes.insetter.InsetterDsl

internal object InsetsConfigurer : (InsetterDsl) -> Unit {
    override fun invoke(applyInsetter: InsetterDsl) {
        applyInsetter.type(false, false, false, false, false, true, false, false, InsetTypeConfigurer)
    }
}
