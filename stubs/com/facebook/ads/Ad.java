// Stand-in for the Audience Network SDK (its classes hand their work to a dex the JVM cannot load): any ad.
package com.facebook.ads;

public interface Ad {
}
