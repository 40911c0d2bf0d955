package com.zenbeto;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
