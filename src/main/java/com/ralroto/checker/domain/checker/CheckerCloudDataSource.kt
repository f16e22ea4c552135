/*
 * Gets grammar and spelling suggestions by sending text to a chat-completion model and diffing the
 * reply against the input word by word. fetchSuggestions sends a fixed system instruction plus the
 * user text. It takes the first choice's trimmed content, or an empty string if there is none, and
 * passes that with the original text to diffWords. diffWords pairs words by position and keeps
 * only pairs whose replacement is non-blank and not the EMPTY marker.
 */
package com.ralroto.checker.domain.checker

import network.ChatApiProvider
import app.openai.ChatCompletionRequest
import app.openai.ChatMessageDto
import app.openai.TextChangePair

interface CheckerCloudDataSource {
    suspend fun fetchSuggestions(text: String): List<TextChangePair>

    class Base : CheckerCloudDataSource {
        private fun diffWords(source: String, target: String): List<TextChangePair> {
            val out = mutableListOf<TextChangePair>()

            val sourceList = source.split("\\s+".toRegex()).toMutableList()
            val targetList = target.split("\\s+".toRegex()).toMutableList()

            var i = 0
            while (i < sourceList.size && i < targetList.size) {
                if (sourceList[i] != targetList[i]) {
                    out.add(TextChangePair(sourceList[i], targetList[i]))
                }
                i++
            }

            while (i < sourceList.size) {
                out.add(TextChangePair(sourceList[i], ""))
                i++
            }

            while (i < targetList.size) {
                out.add(TextChangePair("", targetList[i]))
                i++
            }

            // An EMPTY reply splits to a single word, so its only pair is removed here, leftover
            // source words pair with "", and the result is empty.
            return out.filter { it.changeTo.isNotBlank() && it.changeTo != "EMPTY" }
        }

        override suspend fun fetchSuggestions(text: String): List<TextChangePair> {
            val response = ChatApiProvider.getApi().createChatCompletion(
                ChatCompletionRequest(
                    model = "gpt-4o",
                    messages = listOf(
                        ChatMessageDto(
                            "system",
                            "Review the following and correct the grammar or spelling. Keep as much of the original text as possible. Return EMPTY if the text is already correct. Return ERROR if the input is not understandable at all."
                        ),
                        ChatMessageDto("user", text)
                    ),
                    maxTokens = 4000
                )
            )

            val corrected = response.choices.firstOrNull()?.message?.content?.trim()
                .orEmpty()

            return diffWords(text, corrected)
        }
    }
}
