package network

import app.openai.ChatCompletionRequest
import app.openai.ChatCompletionResponse
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Client of the chat-completion endpoint. Its base URL and key are settings, read from the system
 * properties chat.api.url and chat.api.key; the URL defaults to a server on this machine.
 */
object ChatApiProvider {

    const val URL_SETTING = "chat.api.url"
    const val KEY_SETTING = "chat.api.key"
    private const val DEFAULT_URL = "http://localhost:8080/v1/"

    interface ChatApi {
        @POST("chat/completions")
        suspend fun createChatCompletion(@Body request: ChatCompletionRequest): ChatCompletionResponse
    }

    @Volatile
    private var current: Pair<String, ChatApi>? = null

    // Rebuilt only when the URL setting changes.
    fun getApi(): ChatApi {
        val url = System.getProperty(URL_SETTING, DEFAULT_URL)
        current?.takeIf { it.first == url }?.let { return it.second }
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("Authorization", "Bearer " + System.getProperty(KEY_SETTING, ""))
                        .build()
                )
            }
            .build()
        val api = Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ChatApi::class.java)
        current = url to api
        return api
    }
}
