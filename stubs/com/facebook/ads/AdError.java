// Stand-in for the Audience Network SDK (its classes hand their work to a dex the JVM cannot load): a load error; the stand-in's loads don't fail.
package com.facebook.ads;

public class AdError {
}
