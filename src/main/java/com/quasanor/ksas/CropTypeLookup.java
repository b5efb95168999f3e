package com.quasanor.ksas;

/**
 * Crop type code of a crop id, as the reaper settings take it: the crop ids are the codes.
 */
public class CropTypeLookup {

    public static final CropTypeLookup instance = new CropTypeLookup();

    /**
     * The code, or 0 (no crop) for an id that is not a number.
     */
    public int getCropTypeCode(String cropId) {
        try {
            return Integer.parseInt(cropId.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
