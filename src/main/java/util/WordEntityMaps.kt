package util

import com.ralroto.checker.models.WordEntity

/** Copies a word map (as a callable returns it: text, description, synonyms, en) into the entity. */
fun fillFromMap(entity: WordEntity, map: Map<String, Any?>) {
    entity.text = map["text"] as? String ?: ""
    entity.description = map["description"] as? String
    entity.synonyms = map["synonyms"] as? String
    entity.en = map["en"] as? String
}
