// Stand-in for the ad service (not served).
package com.facebook.ads;

public class AdError {
    final String message;
    public AdError(String message) { this.message = message; }
    public String getErrorMessage() { return message; }
}
