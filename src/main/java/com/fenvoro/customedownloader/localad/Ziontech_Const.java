/*
 * Holds one static privacy-policy address string.
 */
package com.fenvoro.customedownloader.localad;

public class Ziontech_Const {
    public static String PRIVACY_POLICY = "http:\\/\\/policy-host.example\\/privacy\\/policy.htm";

    public Ziontech_Const() {
    }
}
