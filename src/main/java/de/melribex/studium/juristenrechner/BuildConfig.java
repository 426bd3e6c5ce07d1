package de.melribex.studium.juristenrechner;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
