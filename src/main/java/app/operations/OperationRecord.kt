/*
 * Pairs an execution result with optional id translations and operations, both null by default.
 */
package app.operations

import com.onesignal.core.internal.operations.ExecutionResult

internal class OperationRecord(
    val result: ExecutionResult,
    val idTranslations: Map<String, String>? = null,
    val operations: List<Operation>? = null
)
