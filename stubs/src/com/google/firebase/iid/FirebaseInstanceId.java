/*
 * Stand-in for firebase-iid's FirebaseInstanceId, which no registry serves for this era: only
 * the constructor that unnamed.FirebaseInstanceIdRegistrar calls. It keeps the app and the event
 * registry it is made with.
 */
package com.google.firebase.iid;

import unnamed.RegistryDependency;
import unnamed.TypeListenerRegistry;

public class FirebaseInstanceId {
    private final RegistryDependency app;
    private final TypeListenerRegistry subscriber;

    public FirebaseInstanceId(RegistryDependency app, TypeListenerRegistry subscriber) {
        this.app = app;
        this.subscriber = subscriber;
    }
}
