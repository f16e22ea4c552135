// Stand-in for firebase-firestore-ktx's Firebase.firestore extension (not served): the same
// in-process store as com.google.firebase.firestore.firestore.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.instance
