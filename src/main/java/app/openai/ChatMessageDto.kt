/*
 * Holds one chat message's role and content, which Gson writes under the keys role and content.
 */
package app.openai

import com.google.gson.annotations.SerializedName as JsonName

data class ChatMessageDto(

    @JsonName("role")
    val role: String,
    
    @JsonName("content")
    val content: String,

    ) {

    override fun toString(): String {
        return "OpenAiChatMessageDto(role=$role, content=$content)"
    }
}
