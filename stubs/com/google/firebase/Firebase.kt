// Stand-in for firebase-common's com.google.firebase.Firebase (not served): the receiver of the
// Firebase.firestore and Firebase.functions extensions of this folder.
package com.google.firebase

object Firebase
