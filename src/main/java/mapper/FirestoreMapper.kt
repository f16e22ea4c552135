package mapper

import com.google.firebase.firestore.DocumentSnapshot
import com.ralroto.checker.models.WordEntity

/**
 * Copies a Firestore word document (EnWords, EsWords, …) into a WordEntity, field by field.
 */
object FirestoreMapper {
    fun mapInto(entity: WordEntity, document: DocumentSnapshot) {
        entity.text = document.getString("text") ?: ""
        entity.description = document.getString("description")
        entity.synonyms = document.getString("synonyms")
        entity.en = document.getString("en")
    }
}
