package com.quasanor.ksas;

import android.content.Context;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;
import com.quasanor.ksas.farming.data.database.InnerDatabaseUtil;
import com.quasanor.ksas.farming.data.database.tabledata.CropDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Utility methods for building crop labels, crop names, and crop IDs.
 */
public class CropLabelUtil {

    /**
     * Returns the crop type display names mapped by crop-type key.
     *
     * @param context The Android context for loading localized strings.
     * @return Mapping from crop-type key to the display label.
     */
    public static final HashMap<String, String> getCropTypeNames(Context context) {
        HashMap<String, String> cropTypeName = new HashMap<>();
        // Decode the key of the first crop type
        int beanSeed = StringScrambler.lastIndexOf();
        int beanCheck = beanSeed * 5 % beanSeed;
        int beanGuard = 162 - 1;
        String strEncodedBeanKey;
        if (beanCheck != 0) {
            int beanShifted = beanGuard >> 2;
            if (beanGuard != 0) {
                strEncodedBeanKey = StringScrambler.lastIndexOf(108, "");
            } else {
                strEncodedBeanKey = "";
            }
        } else {
            strEncodedBeanKey = "";
        }
        cropTypeName.put(StringScrambler.lastIndexOf(-19, strEncodedBeanKey), context.getString(R.string.reaper_crop_type_bean));
        // Decode the key of the second crop type
        int cerealSeed = StringScrambler.lastIndexOf();
        int cerealCheck = cerealSeed * 3 % cerealSeed;
        int cerealGuard = 8265 - 57;
        String strEncodedCerealKey;
        if (cerealCheck == 0) {
            int cerealShifted = cerealGuard >> 2;
            if (cerealGuard != 0) {
                strEncodedCerealKey = "";
            } else {
                strEncodedCerealKey = CharMixer.replace("", 109);
            }
        } else {
            strEncodedCerealKey = CharMixer.replace("", 109);
        }
        cropTypeName.put(StringScrambler.lastIndexOf(56, strEncodedCerealKey), context.getString(R.string.reaper_crop_type_cereal));
        return cropTypeName;
    }

    /**
     * Derives the crop detail ID for a crop index of the combined label list.
     *
     * @param context The Android context for accessing resources.
     * @param iCropIndex The index in the crop list array.
     * @param strItemName The item name, or empty string for default variety.
     * @return The crop detail ID, an empty string when an item name is given, or null on error.
     */
    public static String getCropId2(Context context, int iCropIndex, String strItemName){

        boolean isDefaultVariety = "".equals(strItemName);
        int guard = 8190 - 35;
        String strEncodedKey;
        int iKeySeed;
        // Select the encoded crop key depending on whether an item name was given
        keySelection: {
            if(isDefaultVariety){
                int shifted = guard >> 5;
                if(guard != 0){
                    int seed = CharMixer.replace();
                    int check = seed * 4 % seed;
                    int innerGuard = 11704 - 56;
                    if(check == 0){
                        int innerShifted = innerGuard >> 5;
                        if(innerGuard != 0){
                            strEncodedKey = "";
                        }else{
                            strEncodedKey = CharMixer.replace("", 106);
                        }
                    }else{
                        strEncodedKey = CharMixer.replace("", 106);
                    }
                    iKeySeed = 651;
                    break keySelection;
                }
            }
            int seed = CharMixer.replace();
            int check = seed * 3 % seed;
            int innerGuard = 9552 - 48;
            if(check == 0){
                int innerShifted = innerGuard >> 1;
                if(innerGuard != 0){
                    strEncodedKey = "";
                }else{
                    strEncodedKey = StringScrambler.lastIndexOf(38, "");
                }
            }else{
                strEncodedKey = StringScrambler.lastIndexOf(38, "");
            }
            iKeySeed = 131;
        }
        String strKey = CharMixer.replace(strEncodedKey, iKeySeed);

        // A given item name yields no lookup
        boolean isDefault = "".equals(strItemName);
        int opaque = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.U;
        int opaqueTarget = opaque + 77;
        if(!isDefault){
            opaque += 455;
            if(opaque == opaqueTarget << 2 && (!"".equals(strItemName)
                    || (0x18e & 0x7f) * 4 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A)){
                return "";
            }
        }
        // Determine in crop list
        ArrayList<String> allCropsList = getCropLabels(context);
        int listGuard = 19552 - 104;
        String strLabel;
        if(allCropsList != null){
            int listShifted = listGuard >> 5;
            if(listGuard != 0){
                strLabel = allCropsList.get(iCropIndex);
            }else{
                strLabel = null;
            }
        }else{
            strLabel = null;
        }
        // Strip first part and remove last part
        String strCheckString = strLabel != null
                && (0x125 & 0x7f) * 59 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C
                ? strLabel.substring(strLabel.indexOf("") + 1, strLabel.lastIndexOf("")) : null;
        // Find crop ID from DB
        try{
            return InnerDatabaseUtil.getInstance(context).getCropDetailIdFromViewCheckItem(strKey, strCheckString).get(0).getCropDetailId();
        }catch(Exception oEx){
            return null;
        }
    }

    /**
     * Looks up the item name for a given crop in the local database.
     *
     * @param context The Android context for accessing the database.
     * @param strCropId The crop ID to look up.
     * @param strVarietyFilter The variety filter string.
     * @return The item name, or null if not found.
     */
    private static String getCropItem(Context context, String strCropId, String strVarietyFilter){
        try{
            return InnerDatabaseUtil.getInstance(context).getCropDetails(strCropId, strVarietyFilter).get(0).getItem();
        }catch(Exception oEx){
            return null;
        }
    }

    /**
     * Builds a crop label from the crop type name, a separator, the item name and a suffix.
     *
     * @param cropTypeId The crop type ID.
     * @param strItemName The crop item name.
     * @param context The Android context.
     * @return The formatted crop label string.
     */
    private static String buildCropLabel(String cropTypeId, String strItemName, Context context) {
        HashMap<String, String> cropTypeName = getCropTypeNames(context);
        StringBuilder sbLabel = new StringBuilder().append(cropTypeName.get(cropTypeId));
        int seed = StringScrambler.lastIndexOf();
        int check = seed * 2 % seed;
        int guard = 8920 - 40;
        String strEncodedSeparator;
        if(check != 0){
            int shifted = guard >> 4;
            if(guard != 0){
                strEncodedSeparator = CharMixer.replace("", 54);
            }else{
                strEncodedSeparator = "";
            }
        }else{
            strEncodedSeparator = "";
        }
        sbLabel.append(StringScrambler.lastIndexOf(-105, strEncodedSeparator)).append(strItemName);
        int suffixSeed = StringScrambler.lastIndexOf();
        int suffixCheck = suffixSeed * 2 % suffixSeed;
        int opaque = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.U;
        int opaqueTarget = opaque + 79;
        String strEncodedSuffix;
        if(suffixCheck == 0){
            opaque += 463;
            if(opaque == opaqueTarget << 2){
                strEncodedSuffix = "";
            }else{
                strEncodedSuffix = StringScrambler.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.t, "");
            }
        }else{
            strEncodedSuffix = StringScrambler.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.t, "");
        }
        return sbLabel.append(StringScrambler.lastIndexOf(75, strEncodedSuffix)).toString();
    }

    /**
     * Retrieves the full array of crop labels including both hardcoded crops
     * and local database crops. Database crops are appended after the hardcoded crops,
     * extending the index positions.
     *
     * @param context The Android context for accessing resources and the database.
     * @return The combined crop label list, or null on error.
     */
    public static ArrayList<String> getCropLabels(Context context) {
        try{
            // Hard coded crops
            String[] cropItemsTemp = context.getResources().getStringArray(R.array.ReaperCrops);
            // Dynamic crop list from the local database
            List<CropDetail> cropList = InnerDatabaseUtil.getInstance(context).getCropIdsWithCropDetail();
            ArrayList<String> lCustomCroplabelResource = new ArrayList<>();
            int n = 0;
            while (true) {
                int size = cropList.size();
                int guard = 16256 - 64;
                if (n >= size) {
                    break;
                }
                int shifted = guard >> 3;
                if (guard == 0) {
                    break;
                }
                lCustomCroplabelResource.add(buildCropLabel(cropList.get(n).getCropId(), cropList.get(n).getItem(), context));
                n++;
            }

            // Merge and return
            ArrayList<String> lMixedStringResource = new ArrayList<>(Arrays.asList(cropItemsTemp));
            lMixedStringResource.addAll(lCustomCroplabelResource);
            return lMixedStringResource;
        }catch(Exception oEx){
            return null;
        }
    }

    /**
     * Returns the name of a crop at a given index. Indices below 4 return
     * their numeric string; index 4 and above return an empty string.
     *
     * @param context The Android context.
     * @param iCropIndex The crop index to look up.
     * @return The crop name string.
     */
    public static String getCropNameAt(Context context, int iCropIndex){
        int opaque = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.F;
        int opaqueTarget = opaque + 17;
        if( iCropIndex >= 5 ) {
            opaque += 125;
            if(opaque == opaqueTarget << 2){
                // Get labels
                ArrayList<String> aLabels = getCropLabels(context);
                String strLabel;
                if(aLabels != null
                        && (0x2cd & 0x7f) * 1 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C){
                    strLabel = aLabels.get(iCropIndex);
                }else{
                    strLabel = null;
                }
                int guard = 6912 - 27;
                if(strLabel != null){
                    int shifted = guard >> 5;
                    if(guard != 0){
                        boolean containsMarker = strLabel.contains("");
                        int innerGuard = 4131 - 27;
                        if(containsMarker){
                            int innerShifted = innerGuard >> 2;
                            if(innerGuard != 0){
                                return "";
                            }
                        }
                    }
                }
                if(strLabel != null && (0x9a & 0x7f) * 36
                        >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D){
                    int seed = CharMixer.replace();
                    if(strLabel.contains(CharMixer.replace(seed * 5 % seed != 0 && (0x16c & 0x7f) * 44
                            >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D
                            ? StringScrambler.lastIndexOf(126, "") : "", 341)) && (0x310 & 0x7f)
                            * 27 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B){
                        return "";
                    }
                }
                return "";
            }
        }
        int indexGuard = 20349 - 119;
        if( iCropIndex == 4 ){
            int shifted = indexGuard >> 3;
            if(indexGuard != 0){
                return "";
            }
        }
        return String.valueOf(iCropIndex);
    }

    /**
     * Builds the crop label for an item name, using the crop type key selected
     * by whether the given crop type is empty.
     *
     * @param context The Android context.
     * @param strCropType The crop type, only checked for being empty.
     * @param strItemName The crop item name.
     * @return The crop label.
     */
    static String getCropLabelByItem(Context context, String strCropType, String strItemName){
        boolean isDefaultType = "".equals(strCropType);
        int guard = 17493 - 119;
        String strEncodedType;
        int iTypeSeed;
        if(isDefaultType){
            int shifted = guard >> 1;
            if(guard != 0){
                int seed = CharMixer.replace();
                strEncodedType = seed * 3 % seed == 0 && (0x30d & 0x7f) * 17
                        < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C ? ""
                        : StringScrambler.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.q,
                        "");
                iTypeSeed = 2;
                String strTypeKey = CharMixer.replace(strEncodedType, iTypeSeed);
                return buildCropLabel(
                    strTypeKey,
                    getCropItem(context, strTypeKey, strItemName),
                    context
                );
            }
        }
        int seed = CharMixer.replace();
        strEncodedType = seed * 3 % seed != 0
                && (0x11d & 0x7f) * 10 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C
                ? CharMixer.replace("", 85) : "";
        iTypeSeed = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.m;
        String strTypeKey = CharMixer.replace(strEncodedType, iTypeSeed);
        return buildCropLabel(
            strTypeKey,
            getCropItem(context, strTypeKey, strItemName),
            context
        );
    }

    /**
     * Finds the index in the crop label list that matches a given crop type and item name.
     * A non-empty crop type is parsed as the index itself.
     *
     * @param context The Android context.
     * @param strCropType The crop type (may be empty for default).
     * @param strItemName The item name to match.
     * @return The index of the matching crop label.
     */
    public static int findCropIndex(Context context, String strCropType, String strItemName) {
        boolean isDefaultType = "".equals(strCropType);
        int guard = 13299 - 93;
        String strEncodedType;
        int iTypeSeed;
        // Select the encoded crop type key
        typeSelection: {
            if(isDefaultType){
                int shifted = guard >> 1;
                if(guard != 0){
                    int seed = CharMixer.replace();
                    int check = seed * 5 % seed;
                    int masked = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.i & 0x7f;
                    strEncodedType = check == 0 && masked * 24 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C
                            ? "" : CharMixer.replace("", 5);
                    iTypeSeed = 38;
                    break typeSelection;
                }
            }
            int seed = CharMixer.replace();
            int check = seed * 5 % seed;
            int opaque = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.F;
            int opaqueTarget = opaque + 99;
            if(check != 0){
                opaque += 453;
                if(opaque == opaqueTarget << 2){
                    strEncodedType = CharMixer.replace("",
                            FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.o);
                }else{
                    strEncodedType = "";
                }
            }else{
                strEncodedType = "";
            }
            iTypeSeed = 1365;
        }
        String strTypeKey = CharMixer.replace(strEncodedType, iTypeSeed);

        // A non-empty crop type is used as the index directly
        int directMask = 0x5e & 0x7f;
        directIndex: {
            if(!"".equals(strCropType) && directMask * 47 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A){
                int opaque = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.f;
                int opaqueTarget = opaque + 23;
                if("".equals(strCropType)){
                    opaque += 281;
                    if(opaque == opaqueTarget << 2){
                        break directIndex;
                    }
                }
                int emptyGuard = 30336 - 128;
                if("".equals(strCropType)){
                    int shifted = emptyGuard >> 4;
                    if(emptyGuard != 0){
                        return 4;
                    }
                }
                return Integer.valueOf(strCropType);
            }
        }

        // Get index by first-match on the built label
        String strSearchLabel;
        ArrayList<String> allCropsList;
        int iResult;
        int it;
        try{
            strSearchLabel = buildCropLabel(strTypeKey,
                    InnerDatabaseUtil.getInstance(context).getCropDetails(strTypeKey, strItemName).get(0).getItem(),
                    context);
            allCropsList = getCropLabels(context);
            iResult = Integer.valueOf("");
            it = 0;
        }catch(Exception oEx){
            return Integer.valueOf("");
        }
        while(true){
            int opaque = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.V;
            boolean isMatch;
            try{
                int opaqueTarget = opaque + 3;
                int size;
                if(allCropsList != null){
                    opaque += 183;
                    if(opaque == opaqueTarget << 2){
                        size = allCropsList.size();
                    }else{
                        size = 0;
                    }
                }else{
                    size = 0;
                }
                int loopGuard = 930 - 6;
                if(it >= size){
                    return iResult;
                }
                int shifted = loopGuard >> 4;
                if(loopGuard == 0){
                    return iResult;
                }
                isMatch = allCropsList.get(it).equals(strSearchLabel);
            }catch(Exception oEx){
                break;
            }
            if(isMatch
                    && (0x1ae & 0x7f) * 51 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B){
                iResult = it;
                return iResult;
            }
            it++;
        }
        return Integer.valueOf("");
    }
}
