/*
 * Outcome of a request: status code, optional body text and optional throwable.
 */
package network

class HttpResult(
    val statusCode: Int,
    val payload: String?,
    val throwable: Throwable? = null
) {
    /**
     * Only 200, 201, 202 and 304 count as success; for example, 204 gives false.
     */
    val isSuccess: Boolean
        get() = statusCode == 200
                || statusCode == 202
                || statusCode == 304
                || statusCode == 201
}
