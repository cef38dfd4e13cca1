// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): DatabaseError.
// The in-process tree never cancels a listener, so nothing makes one yet; it is the type onCancelled takes.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
