/*
 * Picks one RandomSourceBase for the process when the class is initialized. It uses
 * ThreadLocalRandomSource when the reported SDK version is known and below 34, and
 * LegacyRandomProvider otherwise, including when the version is null.
 */
package app.random;

import platformrandom.LegacyRandomProvider;

import sdkinfo.AndroidBuild;

public abstract class RandomProvider {
    public static final RandomSourceBase implementation;

    static {
        RandomSourceBase source;
        Integer sdkVersion = AndroidBuild.sdkVersion;
        if (sdkVersion != null && sdkVersion < 34) {
            source = new ThreadLocalRandomSource();
        } else {
            source = new LegacyRandomProvider();
        }
        implementation = source;
    }

    public RandomProvider() {
    }

    public RandomProvider(int i) {
    }
}
