package com.ralroto.checker.models

// <Language, List<WordEntity>>
data class LanguageSuggestions(var word: WordEntity? = null,
	val map: MutableMap<String, List<WordEntity>> = mutableMapOf())
