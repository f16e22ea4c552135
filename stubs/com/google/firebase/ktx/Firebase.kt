// Stand-in for firebase-common-ktx's com.google.firebase.ktx.Firebase (not served): the receiver
// of the older com.google.firebase.firestore.ktx.firestore extension.
package com.google.firebase.ktx

object Firebase
