/*
 * Suspending client contract: POST, PUT and PATCH send a JSON body, GET takes an optional query,
 * and every call returns an HttpResult.
 */
package network

import org.json.JSONObject

interface HttpClient {
    suspend fun post(url: String, json: JSONObject): HttpResult
    suspend fun put(url: String, json: JSONObject): HttpResult
    suspend fun patch(url: String, json: JSONObject): HttpResult
    suspend fun get(url: String, query: String? = null): HttpResult
    suspend fun delete(url: String): HttpResult
}
