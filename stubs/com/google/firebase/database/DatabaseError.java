// Replacement for the Firebase Realtime Database, which no registry serves: a read that the server refused.
package com.google.firebase.database;

/**
 * Unlike Firebase's, gives no code or message.
 */
public class DatabaseError {
}
