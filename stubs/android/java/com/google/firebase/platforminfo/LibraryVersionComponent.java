/*
 * Stand-in for Firebase Common's library version component (com.google.firebase:firebase-common):
 * only the extractor type that DispatchingToggle.java implements. firebase-common itself is not
 * used: its registrar lacks the members that file calls (FirebaseCommonRegistrar stand-in).
 */
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {
    /** Reads one version string from a context. */
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
