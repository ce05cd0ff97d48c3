package com.SELSAZO.RouletteLuck;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
