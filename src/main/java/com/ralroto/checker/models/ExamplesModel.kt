/*
 * Holds a list of example strings, which can be replaced after construction.
 */
package com.ralroto.checker.models

data class ExamplesModel(
    var examples: List<String>
)
