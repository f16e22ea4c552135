package app.openai

import com.google.gson.annotations.SerializedName as JsonName

data class ChatCompletionRequest(

    @JsonName("model")
    val model: String,//| The ID of the model to use.

    @JsonName("messages")
    val messages: List<ChatMessageDto>,//| A list of messages comprising the conversation so far.

    @JsonName("max_tokens")
    val maxTokens: Int, //| The maximum number of tokens to generate in the completion.

    @JsonName("temperature")
    val temperature: Float = 1f,//| What sampling temperature to use.

    @JsonName("top_p")
    val topP: Float = 1f,//| Nucleus sampling: the model considers the results of the tokens with top_p probability mass.

    @JsonName("frequency_penalty")
    val frequencyPenalty: Float = 0f,//| Penalty for new tokens based on their existing frequency in the text so far.

    @JsonName("presence_penalty")
    val presencePenalty: Float = 0f,//| Penalty for new tokens based on whether they appear in the text so far.

    @JsonName("stream")
    val stream: Boolean = false,//| If set, partial message deltas will be sent.

    ) {

        /**
         * Printed as OpenAiChatCompletionsRequest, with stream shown as isStream.
         */
        override fun toString(): String {
                    return "OpenAiChatCompletionsRequest(model=$model, messages=$messages, maxTokens=$maxTokens, temperature=$temperature, topP=$topP, frequencyPenalty=$frequencyPenalty, presencePenalty=$presencePenalty, isStream=$stream)"
                }
}
