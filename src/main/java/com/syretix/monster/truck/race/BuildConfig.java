package com.syretix.monster.truck.race;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
