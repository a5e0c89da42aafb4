// Stand-in for the Mintegral (Mbridge) ad SDK: com.mbridge.msdk.out.MBridgeIds.
package com.mbridge.msdk.out;

/** The ids of an ad placement. */
public final class MBridgeIds {
    private final String placementId;
    private final String unitId;

    public MBridgeIds(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUnitId() {
        return unitId;
    }
}
