package app.openai

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Reply of the chat-completion call; CheckerCloudDataSource reads the first choice's message.
 */
data class ChatCompletionResponse(

    @JsonName("choices")
    val choices: List<Choice> = emptyList(),

    ) {

    data class Choice(

        @JsonName("message")
        val message: ChatMessageDto? = null,

        )
}
