// Stand-in for the Yandex Mobile Ads SDK, com.yandex.mobile.ads.common.AdRequestError: the error every
// load of the stand-in SDK ends with (no fill).
package com.yandex.mobile.ads.common;

public final class AdRequestError {
    public interface Code {
        int NO_FILL = 4;
    }

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /** The answer to every ad request here: no ad is available. */
    public static AdRequestError noFill() {
        return new AdRequestError(Code.NO_FILL, "Ad request completed successfully, but there are no ads available.");
    }
}
