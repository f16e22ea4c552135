/*
 * Applies the selected window insets as padding.
 */
package com.ralroto.checker.ui.checker

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

internal object InsetTypeConfigurer : (InsetterApplyTypeDsl) -> Unit {
    override fun invoke(type: InsetterApplyTypeDsl) {
        type.padding()
    }
}
