// Stand-in for youth banner (com.youth.banner): indicator style and gravity values; written from the app's calls.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}
