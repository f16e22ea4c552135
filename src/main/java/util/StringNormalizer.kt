package util

import java.text.Normalizer

/** Strips accents and other combining marks, so "café" reads "cafe". */
object StringNormalizer {
    fun normalize(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
}
