/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): the
 * settings that FirebaseRemoteConfig.b applies. No member of it is called by this app.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
}
